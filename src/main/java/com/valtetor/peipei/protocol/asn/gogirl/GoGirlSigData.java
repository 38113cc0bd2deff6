package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * A class for ASN.1 SEQUENCE type GoGirlSigData
 */
public class GoGirlSigData {
    /**
     * Fields are in wire order, and encode and decode must keep this sequence. All start null
     * except goGirlSigInfoList.
     */
    public BigInteger uid;
    /**
     * The list is created up front so decode and print have a list to work on. The copy
     * constructor replaces it.
     */
    public GoGirlSigInfoList goGirlSigInfoList = new GoGirlSigInfoList();
    public BigInteger revint0;
    public BigInteger revint1;
    public byte[] revstr0;
    public byte[] revstr1;

    /**
     * Constructor.
     */
    public GoGirlSigData() {
    }

    /**
     * Copy constructor.
     */
    public GoGirlSigData(GoGirlSigData src) {
        // uid and the revint values are shared, since BigInteger is immutable. revstr0 and revstr1
        // are duplicated, and a null one in src throws NullPointerException.
        uid = src.uid;
        // This is a new list object built from src's list.
        goGirlSigInfoList = new GoGirlSigInfoList(src.goGirlSigInfoList);
        revint0 = src.revint0;
        revint1 = src.revint1;
        revstr0 = new byte[src.revstr0.length];
        System.arraycopy(src.revstr0, 0, revstr0, 0, src.revstr0.length);
        revstr1 = new byte[src.revstr1.length];
        System.arraycopy(src.revstr1, 0, revstr1, 0, src.revstr1.length);
    }

    /**
     * Encode an ASN.1 SEQUENCE type using the given encoder.
     */
    public void encode(AsnEncoder enc) throws AsnCodecException {
        // The value from beginSequence must be passed back to endSequence. Members are
        // positional, so this order must match decode.
        int size = enc.beginSequence();
        enc.encodeInteger(uid); // uid
        goGirlSigInfoList.encode(enc); // goGirlSigInfoList
        enc.encodeInteger(revint0); // revint0
        enc.encodeInteger(revint1); // revint1
        enc.encodeOctetString(revstr0); // revstr0
        enc.encodeOctetString(revstr1); // revstr1
        enc.endSequence(size);
    }

    /**
     * Decode an ASN.1 SEQUENCE type using the given decoder.
     */
    public void decode(AsnDecoder dec) throws AsnCodecException {
        // Members are read in encode order and assigned as read, so a failure part-way leaves
        // earlier fields already replaced.
        int size = dec.beginSequence();
        uid = dec.decodeInteger(); // uid
        goGirlSigInfoList.decode(dec); // goGirlSigInfoList
        revint0 = dec.decodeInteger(); // revint0
        revint1 = dec.decodeInteger(); // revint1
        revstr0 = dec.decodeOctetString(); // revstr0
        revstr1 = dec.decodeOctetString(); // revstr1
        dec.endSequence(size);
    }

    /**
     * Print an ASN.1 SEQUENCE type in ASN.1 format.
     */
    public void print(PrintStream ps, int indent) {
        // A null uid or revint throws NullPointerException. The nested list is printed at indent +
        // 2. The last member ends without a comma, and the brace has no newline.
        ps.println("{ -- SEQUENCE --");
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("uid = ");
        ps.print(uid.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("goGirlSigInfoList = ");
        goGirlSigInfoList.print(ps, indent + 2);
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint0 = ");
        ps.print(revint0.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revint1 = ");
        ps.print(revint1.toString());
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr0 = ");
        ps.print(ByteArrayFormatter.format(revstr0));
        ps.println(',');
        for (int i = 0; i < indent + 2; i++) {
            ps.print(' ');
        }
        ps.print("revstr1 = ");
        ps.print(ByteArrayFormatter.format(revstr1));
        ps.println();
        for (int i = 0; i < indent; i++) {
            ps.print(' ');
        }
        ps.print('}');
    }

    /**
     * Print an ASN.1 SEQUENCE type in ASN.1 format.
     */
    public void print(PrintStream ps) {
        print(ps, 0);
    }

    /**
     * Print an ASN.1 SEQUENCE type in ASN.1 format to a string.
     */
    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
