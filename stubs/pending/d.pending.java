/*
 * Overloads of the merged helper holder e.f.a.b.e.s.d (stubs/java/e/f/a/b/e/s/d.java) whose argument types
 * do not compile yet. This file is not compiled. Each block names the types it needs on its "@needs" line;
 * /work/tools/holder-pending.py moves every block whose types all compile into d.java (run it after a
 * compileset run: python3 /work/tools/holder-pending.py target/excludes.txt). Names are fully qualified so
 * that a block moves without import changes.
 */

