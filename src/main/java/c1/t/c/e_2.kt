/*
 * Copies a collection into an array, trusting its iterator over its reported size, so a collection
 * whose length changes meanwhile still yields exactly the elements iterated. The first form
 * returns a new array or the shared empty one. The second fills the caller's array when it is big
 * enough and otherwise allocates one of the same element type.
 */
@file:JvmName("e_2")

package c1.t.c

/**
 * Shared empty result for a collection that reports size 0 or has an empty iterator.
 */
@JvmField
val a: Array<Any?> = arrayOfNulls(0)

fun a(collection: Collection<*>): Array<Any?> {
    var answer: Array<Any?>
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            answer = arrayOfNulls(size)
            var index = 0
            while (true) {
                val count = index + 1
                answer[index] = iterator.next()
                if (count >= answer.size) {
                    if (!iterator.hasNext()) {
                        return answer
                    }
                    // more elements than reported: grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (count * 3 + 1) ushr 1
                    // The unsigned shift keeps the result correct while count*3+1 fits in 32
                    // unsigned bits. Beyond that it wraps to count or less, so the size jumps to
                    // 2147483645, and a count already there throws. Normally count 4 grows to
                    // (12+1) ushr 1 = 6.
                    if (newSize <= count) {
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    answer = answer.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended early, so the array is trimmed to the count read.
                    answer = answer.copyOf(count)
                    return answer
                }
                index = count
            }
        }
    }
    answer = a
    return answer
}

fun a(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    var answer = array
    val size = collection.size
    var index = 0

    if (size == 0) {
        if (answer.size > 0) {
            answer[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (answer.size > 0) {
                answer[0] = null
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= answer.size) {
                answer
            } else {
                // Reflection keeps the caller's runtime element type, so a String array passed in
                // gives a String array back.
                java.lang.reflect.Array.newInstance(answer.javaClass.componentType, size) as Array<Any?>
            }

            while (true) {
                val count = index + 1
                result[index] = iterator.next()
                if (count >= result.size) {
                    if (!iterator.hasNext()) {
                        answer = result
                        return answer
                    }
                    // more elements than reported: grow by about half, capped just below Int.MAX_VALUE
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // A caller's array with room to spare gets null right after the last element
                    // to mark the end, while a new copy is trimmed instead.
                    if (result === answer) {
                        answer[count] = null
                        return answer
                    }
                    answer = result.copyOf(count)
                    return answer
                }
                index = count
            }
        }
    }

    return answer
}
