/*
 * Wraps a 16-bit identifier with value equality and converts it to and from two big-endian bytes.
 */
package com.npaw.balancer.models.data;

import java.util.Objects;

public class DataSourceId {

    private final short id;

    public DataSourceId(short id) {
        this.id = id;
    }

    public short getId() {
        return id;
    }

    public static DataSourceId fromBytes(byte[] bytes) {
        // Reads bytes[0] as the high byte and bytes[1] as the low byte; the mask on bytes[1] stops
        // sign extension, so [0x01, 0xFF] gives 511. Needs at least two bytes, and any bytes after
        // them are ignored.
        short id = (short) (((bytes[0] << 8) | (bytes[1] & 0xFF)) & 0xFFFF);
        return new DataSourceId(id);
    }

    public byte[] toByteArray() {
        byte[] array = new byte[2];

        // Negative ids round-trip: -1 gives [0xFF, 0xFF], which fromBytes turns back into -1.
        array[0] = (byte) ((id >> 8) & 0xFF);
        array[1] = (byte) (id & 0xFF);

        return array;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataSourceId that = (DataSourceId) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return Short.toString(id);
    }
}
