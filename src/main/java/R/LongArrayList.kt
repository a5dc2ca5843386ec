/*
 * Stores longs in a growable LongArray whose first size slots are live; mode 0 skips duplicates on
 * add, mode 1 appends everything, and contains, get and remove all scan that live prefix linearly.
 */
package R

/**
 * 轻量可变 long 列表。
 */
class LongArrayList(val mode: Int) /* 0: set-like, 1: list-like */ {
    var size: Int = 0
    lateinit var values: LongArray

    init {
        if (mode == 1) values = LongArray(32)
        if (mode == 0) values = LongArray(0)
    }

    fun add(value: Long) {
        when (mode) {
            0 -> if (!contains(value)) {
                // Set mode starts from an empty array, so maxOf(size + 1, size * 2) grows capacity
                // 0, 1, 2, 4, 8.
                if (size >= values.size) values = values.copyOf(maxOf(size + 1, values.size * 2))
                values[size++] = value
            }
            else -> {
                if (size == values.size) {
                    // List mode starts at 32 slots and doubles when full, so the 33rd add grows
                    // capacity to 64.
                    values = values.copyOf(size * 2)
                }
                values[size++] = value
            }
        }
    }

    operator fun contains(value: Long): Boolean {
        for (i in 0 until size) if (values[i] == value) return true
        return false
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        return values[index]
    }

    fun remove(value: Long) {
        for (i in 0 until size) {
            if (value == values[i]) {
                // Only the first match is removed; later elements shift left one slot.
                for (j in i until size - 1) {
                    values[j] = values[j + 1]
                }
                size--
                break
            }
        }
    }
}
