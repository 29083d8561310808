/*
 * Stores a hash set of long values using open addressing: keys holds one slot per entry, and
 * control packs one byte per slot, eight to a long. A key's scrambled hash gives a 7-bit tag, kept
 * in its control byte, and a starting probe position, and lookups test eight control bytes at a
 * time before reading any key. allocate sizes both arrays and marks the end of the table, rehash
 * moves every full slot into fresh arrays through findEmptySlot, and the equality, hash and string
 * methods visit slots whose control byte is below 128.
 */
package scatter;

import com.bykv.vk.openvk.preload.geckox.text.constants.TextConstants;

import arrays.ArrayHelpers;
import runtime.Intrinsics;

public final class LongScatterSet {
    /**
     * Applied to every probe position to wrap it into the table; allocate sets it.
     */
    public int mask;
    public int size;
    /**
     * Insertions left before the growth limit; allocate computes it from mask and size.
     */
    public int growthLeft;
    public long[] control = ScatterUtils.EMPTY_CONTROL;
    public long[] keys = LongArrays.EMPTY;

    /**
     * Rejects only negative capacities; zero is passed on to ScatterUtils.capacityFor.
     */
    public LongScatterSet(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Capacity must be a positive value.".toString());
        }
        allocate(ScatterUtils.capacityFor(capacity));
    }

    public final boolean contains(long element) {
        int hash = Long.hashCode(element) * -862048943;
        int spread = hash ^ hash << 16;
        // The low 7 bits of the spread hash become the tag, so full control bytes hold 0 to 127,
        // and the bits above them pick the start slot. For spread 0x1234 the tag is 0x34 and, with
        // mask 7, the probe starts at 0x24 & 7 = 4.
        int hashTag = spread & 0x7f;
        int mask = this.mask;
        int probe = spread >>> 7 & mask;
        boolean found = false;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int index = probe >> 3;
            int shift = (probe & 7) << 3;
            // When shift is 0, the term -(long) shift >> 63 is 0 and clears the high word, because
            // Java treats a shift by 64 as a shift by 0.
            long low = control[index] >>> shift;
            // Reads the 8 control bytes starting at probe, even across a word boundary.
            long group = control[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matched = hashTag * 72340172838076673L ^ group;
            // Sets a high bit in each byte that may equal the tag. Each candidate slot is then
            // confirmed against keys, so a false candidate costs only one comparison.
            long candidates = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
            while (candidates != 0L) {
                int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                if (keys[slot] != element) {
                    candidates &= candidates - 1L;
                    continue;
                }
                if (slot >= 0) {
                    found = true;
                }
                return found;
            }
            // An empty slot in the group ends the probe sequence.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return found;
            }
            // The stride grows by 8 each round, so the probe moves 8, 24, 48 and so on past the
            // start, always wrapped by mask.
            step += 8;
            probe = probe + step & mask;
        }
    }

    public final boolean equalsSet(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongScatterSet)) {
            return false;
        }
        LongScatterSet otherSet = (LongScatterSet) other;
        // Sizes must match first. Then every key here must be found in the other set, which, with
        // equal sizes, means both hold the same elements.
        if (otherSet.size != size) {
            return false;
        }
        long[] keys = this.keys;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Scans 8 slots for each group before the last and 7 for the last. For group <
                    // lastGroup the shifted sign bit is 0; for group == lastGroup, ~0 is -1 and
                    // >>> 31 gives 1.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks a full slot; word shifts right one byte
                        // per slot to reach the next one.
                        if ((0xffL & word) < 128L && !otherSet.contains(keys[(group << 3) + slot])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    public final int findEmptySlot(int hash) {
        int mask = this.mask;
        int probe = hash & mask;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int index = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[index] >>> shift;
            long group = control[index + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Picks bytes whose top bit is set and lowest bit is clear, so the 255 sentinel never
            // counts as free; the lowest such byte gives the returned index, wrapped by mask.
            long emptySlots = group & ~group << 7 & 0x8080808080808080L;
            if (emptySlots != 0L) {
                return probe + (Long.numberOfTrailingZeros(emptySlots) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Sums Long.hashCode over the keys of all full slots, so the result does not depend on slot
     * layout and equal sets hash alike.
     */
    public final int getHashCode() {
        long[] keys = this.keys;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            hash = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            hash = Long.hashCode(keys[(group << 3) + slot]) + hash;
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return hash;
    }

    public final void allocate(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, ScatterUtils.nextPowerOfTwo(capacity));
        } else {
            newCapacity = 0;
        }
        mask = newCapacity;
        long[] newControl;
        if (newCapacity == 0) {
            newControl = ScatterUtils.EMPTY_CONTROL;
        } else {
            // Leaves at least one spare word past the slots for the cross-word group read:
            // capacity 7 gives (7 + 15 & ~7) >> 3 = 2 longs.
            newControl = new long[(newCapacity + 15 & ~7) >> 3];
            ArrayHelpers.fill(newControl);
        }
        this.control = newControl;
        // Writes the sentinel byte right after the last slot.
        int index = newCapacity >> 3;
        long word = newControl[index];
        // For capacity 7 this is word 0 with shift 56, so byte 7 becomes 255.
        long sentinel = 255L << ((newCapacity & 7) << 3);
        newControl[index] = word & ~sentinel | sentinel;
        growthLeft = ScatterUtils.growthLimit(mask) - size;
        keys = new long[newCapacity];
    }

    @Override
    public final boolean equals(Object o) {
        return equalsSet(o);
    }

    public final void rehash(int newCapacity) {
        // Keeps the old arrays before allocate replaces them, then reinserts each full slot by
        // recomputing its hash; size stays the same because the same entries move.
        long[] oldControl = this.control;
        long[] oldKeys = this.keys;
        int oldCapacity = this.mask;
        allocate(newCapacity);
        long[] newKeys = this.keys;
        for (int i = 0; i < oldCapacity; i++) {
            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                long key = oldKeys[i];
                int hash = Long.hashCode(key) * -862048943;
                int spread = hash ^ hash << 16;
                int slot = findEmptySlot(spread >>> 7);
                long hashTag = spread & 0x7f;
                long[] control = this.control;
                int index = slot >> 3;
                int shift = (slot & 7) << 3;
                control[index] = control[index] & ~(255L << shift) | hashTag << shift;
                // Mirrors the control byte into the cloned bytes at the end of the table.
                int mask = this.mask;
                // With mask 7, slot 2 maps to (2 - 7 & 7) + 7 = 10, which is byte 2 of control
                // word 1.
                int clonedSlot = (slot - 7 & mask) + (mask & 7);
                int clonedIndex = clonedSlot >> 3;
                int clonedShift = (clonedSlot & 7) << 3;
                control[clonedIndex] = ~(255L << clonedShift) & control[clonedIndex] | hashTag << clonedShift;
                newKeys[slot] = key;
            }
        }
    }

    /**
     * Lists the keys of full slots in slot order, between brackets and separated by ", ".
     */
    public final String formatKeys() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        long[] keys = this.keys;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            long key = keys[(group << 3) + slot];
                            if (count == -1) {
                                builder.append((CharSequence) TextConstants.TRUNCATION_MARKER);
                                String truncated = builder.toString();
                                Intrinsics.checkNotNullExpressionValue(truncated,
                                        "StringBuilder().apply(builderAction).toString()");
                                return truncated;
                            }
                            if (count != 0) {
                                builder.append((CharSequence) ", ");
                            }
                            builder.append(key);
                            count++;
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        builder.append((CharSequence) "]");
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
        return text;
    }

    @Override
    public final int hashCode() {
        return getHashCode();
    }

    @Override
    public final String toString() {
        return formatKeys();
    }
}
