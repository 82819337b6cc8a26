/*
 * Encodes values in the protocol buffer wire format straight onto out, with no buffering, flushing
 * or closing of its own. Every field writer emits a tag (field number shifted left three bits,
 * ORed with the wire type) and then the payload. The compute methods return the byte counts the
 * matching writers produce, so a caller can size a length prefix before writing.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes protocol buffer data: tags, varints, fixed-width numbers and length-prefixed bytes. */
public class CodedOutputStream {
    public final OutputStream out;

    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    /** Bytes that value takes as a varint. */
    public static int computeUInt64SizeNoTag(long value) {
        // Each varint byte carries seven bits, so the count grows by one per seven significant
        // bits: 127 takes one byte, 300 takes two and any negative long takes ten.
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        // The mask treats the shifted tag as an unsigned 32-bit value. Field 1 gives tag 8, one
        // byte; field 16 gives 128, two bytes.
        return computeUInt64SizeNoTag((fieldNumber << 3) & 0xFFFFFFFFL);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        // Matches writeBytes: tag, varint length, then the bytes. Three bytes in field 1 take 1 +
        // 1 + 3 = 5.
        return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value.size()) + value.size();
    }

    public void write(byte[] value, int offset, int length) throws IOException {
        out.write(value, offset, length);
    }

    public void writeByte(byte value) throws IOException {
        out.write(value);
    }

    public void writeVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            // The low seven bits go first, with the high bit set while more bytes follow; 300 is
            // written as 0xAC then 0x02.
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeVarint32(int value) throws IOException {
        // Zero-extends, so -1 takes five bytes here against ten through writeInt32.
        writeVarint64(value & 0xFFFFFFFFL);
    }

    /** Negative values take ten bytes, as their 64-bit form. */
    public void writeInt32(int value) throws IOException {
        writeVarint64(value);
    }

    public void writeFixed32(int value) throws IOException {
        for (int i = 0; i < 32; i += 8) {
            // Little-endian: OutputStream.write keeps only the low eight bits, so 0x01020304 goes
            // out as 04 03 02 01.
            out.write(value >> i);
        }
    }

    public void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 64; i += 8) {
            out.write((int) (value >> i));
        }
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // The wire types used below are 0 varint, 1 fixed 64-bit, 2 length-delimited and 5 fixed
        // 32-bit.
        writeVarint32(fieldNumber << 3 | wireType);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFixed32(value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 1);
        writeFixed64(value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeVarint64(value);
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, 2);
        writeItemList(value);
    }

    /** The length, then the bytes. */
    public void writeItemList(ItemList value) throws IOException {
        byte[] copy = new byte[value.size()];
        value.copyTo(copy.length, copy);
        writeVarint32(copy.length);
        write(copy, 0, copy.length);
    }

    /** The UTF-8 length, then the UTF-8 bytes. */
    public void writeString(String value) throws IOException {
        // The prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
        byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
        writeVarint32(utf8.length);
        write(utf8, 0, utf8.length);
    }
}
