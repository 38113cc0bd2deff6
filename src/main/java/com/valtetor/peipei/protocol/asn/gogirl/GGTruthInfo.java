/*
 * Carries one ASN.1 SEQUENCE record and moves it to and from an AsnEncoder or AsnDecoder. The
 * record holds two integers, a nested TruthInfoList, five more integers and five octet strings.
 * encode and decode walk these thirteen fields in one fixed order, and the nested list encodes or
 * decodes itself in place as an element of this sequence. print renders the same fields as
 * indented text, and toString captures that text in memory. The copy constructor builds an
 * independent record, so the two objects never share byte arrays.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGTruthInfo {

    public BigInteger place;
    public BigInteger curid;
    /**
     * Allocated here so decode can fill this list in place without a separate creation step.
     */
    public TruthInfoList truthlist = new TruthInfoList();
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public byte[] revstr0;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;

    public GGTruthInfo() {
    }

    /**
     * BigInteger is immutable, so sharing those references is enough. The list is rebuilt through
     * its own copy constructor. Each byte array is copied into a new array of equal length, so
     * later writes to one object's bytes do not show in the other. Every revstr field of val must
     * be non-null, because its length is read.
     */
    public GGTruthInfo(GGTruthInfo val) {
        this.place = val.place;
        this.curid = val.curid;
        this.truthlist = new TruthInfoList(val.truthlist);
        this.revint0 = val.revint0;
        this.revint1 = val.revint1;
        this.revint2 = val.revint2;
        this.revint3 = val.revint3;
        this.revint4 = val.revint4;
        this.revstr0 = new byte[val.revstr0.length];
        System.arraycopy(val.revstr0, 0, this.revstr0, 0, val.revstr0.length);
        this.revstr1 = new byte[val.revstr1.length];
        System.arraycopy(val.revstr1, 0, this.revstr1, 0, val.revstr1.length);
        this.revstr2 = new byte[val.revstr2.length];
        System.arraycopy(val.revstr2, 0, this.revstr2, 0, val.revstr2.length);
        this.revstr3 = new byte[val.revstr3.length];
        System.arraycopy(val.revstr3, 0, this.revstr3, 0, val.revstr3.length);
        this.revstr4 = new byte[val.revstr4.length];
        System.arraycopy(val.revstr4, 0, this.revstr4, 0, val.revstr4.length);
    }

    /**
     * The order of calls here is the wire layout and must match decode exactly. The cookie from
     * beginSequence goes back to endSequence so the encoder closes the sequence it opened.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        int cookie = enc.beginSequence();
        enc.encodeInteger(place);
        enc.encodeInteger(curid);
        truthlist.encode(enc);
        enc.encodeInteger(revint0);
        enc.encodeInteger(revint1);
        enc.encodeInteger(revint2);
        enc.encodeInteger(revint3);
        enc.encodeInteger(revint4);
        enc.encodeOctetString(revstr0);
        enc.encodeOctetString(revstr1);
        enc.encodeOctetString(revstr2);
        enc.encodeOctetString(revstr3);
        enc.encodeOctetString(revstr4);
        enc.endSequence(cookie);
    }

    /**
     * Each call consumes the next element, so reordering these lines without the same change in
     * encode would put values into the wrong fields.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        int cookie = dec.beginSequence();
        place = dec.decodeInteger();
        curid = dec.decodeInteger();
        truthlist.decode(dec);
        revint0 = dec.decodeInteger();
        revint1 = dec.decodeInteger();
        revint2 = dec.decodeInteger();
        revint3 = dec.decodeInteger();
        revint4 = dec.decodeInteger();
        revstr0 = dec.decodeOctetString();
        revstr1 = dec.decodeOctetString();
        revstr2 = dec.decodeOctetString();
        revstr3 = dec.decodeOctetString();
        revstr4 = dec.decodeOctetString();
        dec.endSequence(cookie);
    }

    /**
     * Prints the opening brace line, then one line per field indented indentLevel + 2 spaces, each
     * ending in a comma except the last. It then prints the closing brace at indentLevel with no
     * newline after it. For example, with indentLevel 0 the field lines start with 2 spaces and
     * the brace sits at column 0.
     */
    public void print(PrintStream out, int indentLevel) {
        int indent = 0;
        // No indent goes before the brace, because a caller nesting this record has already
        // printed its own "name = " prefix on this line.
        out.println("{ -- SEQUENCE --");
        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("place = ");
        out.print(place.toString());
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("curid = ");
        out.print(curid.toString());
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("truthlist = ");
        // The list is given indentLevel + 2, so its inner lines sit one step deeper than this
        // record's field names. The comma printed next follows the list's closing brace.
        truthlist.print(out, indentLevel + 2);
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revint0 = ");
        out.print(revint0.toString());
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revint1 = ");
        out.print(revint1.toString());
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revint2 = ");
        out.print(revint2.toString());
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revint3 = ");
        out.print(revint3.toString());
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revint4 = ");
        out.print(revint4.toString());
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revstr0 = ");
        out.print(ByteArrayFormatter.format(revstr0));
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revstr1 = ");
        out.print(ByteArrayFormatter.format(revstr1));
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revstr2 = ");
        out.print(ByteArrayFormatter.format(revstr2));
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revstr3 = ");
        out.print(ByteArrayFormatter.format(revstr3));
        out.println(',');

        indent = indentLevel + 2;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        out.print("revstr4 = ");
        out.print(ByteArrayFormatter.format(revstr4));
        out.println();
        indent = indentLevel;
        for (int i = 0; i < indent; ++i) {
            out.print(' ');
        }
        // No newline is printed after the brace, so an enclosing printer can append its own comma
        // or newline.
        out.print('}');
    }

    public void print(PrintStream out) {
        this.print(out, 0);
    }

    @Override
    public String toString() {
        // Closing the PrintStream flushes everything into the buffer before os.toString turns the
        // bytes into text with the platform default charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(os);
        this.print(out);
        out.close();
        return os.toString();
    }
}
