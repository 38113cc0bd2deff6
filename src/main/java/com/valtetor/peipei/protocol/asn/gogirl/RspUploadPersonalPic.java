/*
 * Holds a response of an integer retcode, a byte string retmsg and an integer uid, and encodes or
 * decodes it as one ASN SEQUENCE through the given codec objects. The order retcode, retmsg, uid
 * is the same in encode and decode, and it fixes the encoded layout. print writes the fields as an
 * indented block, and toString returns that block as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUploadPersonalPic 
{
    public BigInteger retcode; 
    public byte[] retmsg; 
    public BigInteger uid; 
    
    public RspUploadPersonalPic()
    {
    }
    
    /**
     * The copy constructor copies retmsg into a new array, so each object owns its bytes. The
     * BigInteger fields are shared, because they are immutable. A source with a null retmsg throws
     * NullPointerException.
     */
    public RspUploadPersonalPic(RspUploadPersonalPic opv)
    {
        this.retcode = opv.retcode;
        this.retmsg = new byte[opv.retmsg.length];
        System.arraycopy(opv.retmsg, 0, this.retmsg, 0, opv.retmsg.length);
        this.uid = opv.uid;
    }
    
    public void encode(AsnEncoder _encoder) throws AsnCodecException
    {
        // beginSequence returns a mark that endSequence needs to close the SEQUENCE around the
        // three fields.
        int _mark = _encoder.beginSequence();
            
            _encoder.encodeInteger(this.retcode);
            _encoder.encodeOctetString(this.retmsg);
            _encoder.encodeInteger(this.uid);
            
        _encoder.endSequence(_mark);
    }
    
    public void decode(AsnDecoder _decoder) throws AsnCodecException
    {
        int _mark = _decoder.beginSequence();
            
            // Fields are read in the order encode writes them, so any reordering must be made in
            // both methods.
            this.retcode = _decoder.decodeInteger();
            this.retmsg = _decoder.decodeOctetString();
            this.uid = _decoder.decodeInteger();
            
        _decoder.endSequence(_mark);
    }
    
    public void print(PrintStream _out, int _indentLevel)
    {
        _out.println("{ -- SEQUENCE --");
        
            // Each field line uses indentLevel+2 spaces, and a comma follows every field except
            // uid. A null retcode or uid throws NullPointerException.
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
        // The brace is printed without a newline, so a parent printer can finish the line itself.
        _out.print('}');
    }
    
    public void print(PrintStream _out)
    {
        this.print(_out, 0);
    }
    
    @Override
    public String toString()
    {
        // Prints at indent 0 into memory. Closing the stream flushes it, and the bytes are
        // converted to a string with the platform default charset.
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _stream = new PrintStream(_out);
        this.print(_stream);
        _stream.close();
        return _out.toString();
    }
}
