/*
 * Holds a response of two integers and a byte string, and converts it to and from an ASN encoding
 * through the supplied encoder and decoder. encode and decode handle the fields in the same order
 * inside one SEQUENCE: retcode, retmsg, uid. The wire layout depends on that order, so the two
 * methods must always change together. print renders the fields as an indented text block, and
 * toString captures that block as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserNumIncInfo 
{
    public BigInteger retcode; 
    public byte[] retmsg; 
    public BigInteger uid; 
    
    public RspUpdateUserNumIncInfo()
    {
    }
    
    /**
     * The copy constructor gives retmsg its own array, so later edits to one byte array do not
     * reach the other. The BigInteger values are shared, which is harmless because BigInteger is
     * immutable. A null opv.retmsg throws NullPointerException when its length is read.
     */
    public RspUpdateUserNumIncInfo(RspUpdateUserNumIncInfo opv)
    {
        this.retcode = opv.retcode;
        this.retmsg = new byte[opv.retmsg.length];
        System.arraycopy(opv.retmsg, 0, this.retmsg, 0, opv.retmsg.length);
        this.uid = opv.uid;
    }
    
    public void encode(AsnEncoder _encoder) throws AsnCodecException
    {
        // The mark returned here is passed to endSequence, which closes the SEQUENCE opened at
        // that point.
        int _mark = _encoder.beginSequence();
            
            _encoder.encodeInteger(this.retcode);
            _encoder.encodeOctetString(this.retmsg);
            _encoder.encodeInteger(this.uid);
            
        _encoder.endSequence(_mark);
    }
    
    public void decode(AsnDecoder _decoder) throws AsnCodecException
    {
        int _mark = _decoder.beginSequence();
            
            // Reads the fields in exactly the order encode writes them. Any other order would
            // assign the wrong values or fail on a type mismatch.
            this.retcode = _decoder.decodeInteger();
            this.retmsg = _decoder.decodeOctetString();
            this.uid = _decoder.decodeInteger();
            
        _decoder.endSequence(_mark);
    }
    
    public void print(PrintStream _out, int _indentLevel)
    {
        _out.println("{ -- SEQUENCE --");
        
            // Field lines are indented two spaces deeper than indentLevel. With indentLevel 0,
            // each field line starts with two spaces and the closing brace with none. A null
            // retcode or uid throws NullPointerException here.
            for(int _i = 0; _i < _indentLevel+2; _i++) _out.print(' ');
            _out.print("retcode = ");
            _out.print(this.retcode.toString());
            _out.println(',');
            
            for(int _i = 0; _i < _indentLevel+2; _i++) _out.print(' ');
            _out.print("retmsg = ");
            _out.print(ByteArrayFormatter.format(this.retmsg));
            _out.println(',');
            
            for(int _i = 0; _i < _indentLevel+2; _i++) _out.print(' ');
            _out.print("uid = ");
            _out.print(this.uid.toString());
            
            _out.println();
            
        for(int _i = 0; _i < _indentLevel; _i++) _out.print(' ');
        // No newline follows the brace, so the caller decides what comes next, as an enclosing
        // record does when it nests this block.
        _out.print('}');
    }
    
    public void print(PrintStream _out)
    {
        this.print(_out, 0);
    }
    
    @Override
    public String toString()
    {
        // print fills an in-memory buffer. Closing the stream flushes it before the bytes are
        // turned into a string with the platform default charset.
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _stream = new PrintStream(_out);
        this.print(_stream);
        _stream.close();
        return _out.toString();
    }
}
