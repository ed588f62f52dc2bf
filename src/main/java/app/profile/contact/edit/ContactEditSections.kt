package app.profile.contact.edit

import app.employment.edit.EmployerSection

/** An employer section with every field empty, as a newly chosen employed status starts it. */
fun EmployerSection(): EmployerSection = EmployerSection(null)
