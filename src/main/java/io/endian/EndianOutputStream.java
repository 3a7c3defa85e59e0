package io.endian;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * FilterOutputStream that can swap the endianess on output of multibyte
 * data types
 * 
 */
class EndianOutputStream extends FilterOutputStream {
	/** the same out stream that the output stream has */
	final OutputStream out;
	/** the byte order of this stream */
	private ByteOrder byteOrder;

	EndianOutputStream(OutputStream out, ByteOrder byteOrder) {
		super(out);
		// This field shadows FilterOutputStream.out with the same stream.
		this.out = out;
		this.byteOrder = byteOrder;
	}

	/**
	 * Set the byte order of this stream (applies to all writes until you
	 * change it again)
	 * 
	 * @param byteOrder
	 *            the new byte order
	 */
	public void setByteOrder(ByteOrder byteOrder) {
		this.byteOrder = byteOrder;
	}

	public void writeByte(int data) throws IOException {
		out.write(data);
	}

	public void writeInt(int data) throws IOException {
		// A null byte order writes nothing. For example, 0x12345678 goes out as 78 56 34 12 little
		// endian and 12 34 56 78 big endian.
		if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
			/* little endian byte order */
			out.write((data >>> 0) & 0xFF);
			out.write((data >>> 8) & 0xFF);
			out.write((data >>> 16) & 0xFF);
			out.write((data >>> 24) & 0xFF);
		} else if (byteOrder == ByteOrder.BIG_ENDIAN) {
			/* big endian byte order */
			out.write((data >>> 24) & 0xFF);
			out.write((data >>> 16) & 0xFF);
			out.write((data >>> 8) & 0xFF);
			out.write((data >>> 0) & 0xFF);
		}
	}

	public void writeShort(short data) throws IOException {
		// The short is sign-extended before the shift, but masking with 0xFF still yields the
		// right bytes: (short) 0xABCD gives CD AB little endian.
		if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
			/* little endian byte order */
			out.write((data >>> 0) & 0xFF);
			out.write((data >>> 8) & 0xFF);
		} else if (byteOrder == ByteOrder.BIG_ENDIAN) {
			/* big endian byte order */
			out.write((data >>> 8) & 0xFF);
			out.write((data >>> 0) & 0xFF);
		}
	}

	/** Writes only the low 32 bits of the value. */
	public void writeLong(long data) throws IOException {
		writeInt((int) data);
	}

	public void writeShortFromInt(int data) throws IOException {
		// Only the low 16 bits are kept, so 0x12345 is written as 0x2345.
		writeShort((short) data);
	}

	@Override
	public void write(byte[] buffer) throws IOException {
		out.write(buffer);
	}

	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException {
		// This passes the range straight to the stream instead of FilterOutputStream's
		// byte-at-a-time loop.
		out.write(buffer, offset, count);
	}
}
