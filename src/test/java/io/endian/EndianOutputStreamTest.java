/*
 * Writes one int, one short and one long through EndianOutputStream into a byte array, then checks
 * the resulting bytes for each byte order.
 */
package io.endian;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;

import org.junit.Test;

public class EndianOutputStreamTest {

    private static byte[] write(ByteOrder order) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        EndianOutputStream out = new EndianOutputStream(bytes, order);
        // With little-endian order 0x12345678 comes out lowest byte first as 78 56 34 12, while
        // big-endian keeps 12 34 56 78.
        out.writeInt(0x12345678);
        out.writeShort((short) 0xABCD);
        out.writeLong(0x1122334455667788L);
        return bytes.toByteArray();
    }

    @Test
    public void writesInTheOrderSet() throws IOException {
        assertArrayEquals(new byte[]{0x78, 0x56, 0x34, 0x12, (byte) 0xCD, (byte) 0xAB, (byte) 0x88, 0x77, 0x66, 0x55},
                write(ByteOrder.LITTLE_ENDIAN));
        assertArrayEquals(new byte[]{0x12, 0x34, 0x56, 0x78, (byte) 0xAB, (byte) 0xCD, 0x55, 0x66, 0x77, (byte) 0x88},
                write(ByteOrder.BIG_ENDIAN));
        assertArrayEquals(new byte[0], write(null));
    }
}
