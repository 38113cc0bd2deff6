/*
 * Holds a two-field response, an integer retcode and a byte string retmsg, and moves it to and
 * from an ASN SEQUENCE. encode writes the fields in that order and decode reads them back in the
 * same order, so the two must stay in step. print lays the fields out as an indented block, and
 * toString returns that block as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpgradeRelation 
{
    public BigInteger retcode; 
    public byte[] retmsg; 
    
    public RspUpgradeRelation()
    {
    }
    
    /**
     * The copy constructor copies retmsg into a new array, so the copy's bytes can be changed
     * without touching the source. The BigInteger retcode is shared, since it is immutable. A null
     * opv.retmsg throws NullPointerException.
     */
    public RspUpgradeRelation(RspUpgradeRelation opv)
    {
        this.retcode = opv.retcode;
        this.retmsg = new byte[opv.retmsg.length];
        System.arraycopy(opv.retmsg, 0, this.retmsg, 0, opv.retmsg.length);
    }
    
    public void encode(AsnEncoder _encoder) throws AsnCodecException
    {
        // The mark from beginSequence must be passed to endSequence, which closes the SEQUENCE
        // that holds both fields.
        int _mark = _encoder.beginSequence();
            
            _encoder.encodeInteger(this.retcode);
            _encoder.encodeOctetString(this.retmsg);
            
        _encoder.endSequence(_mark);
    }
    
    public void decode(AsnDecoder _decoder) throws AsnCodecException
    {
        int _mark = _decoder.beginSequence();
            
            // Reads retcode first, then retmsg, the same order encode uses.
            this.retcode = _decoder.decodeInteger();
            this.retmsg = _decoder.decodeOctetString();
            
        _decoder.endSequence(_mark);
    }
    
    public void print(PrintStream _out, int _indentLevel)
    {
        _out.println("{ -- SEQUENCE --");
        
            // Each field line is indented by indentLevel+2. Only retcode is followed by a comma,
            // because retmsg is the last field. A null retcode throws NullPointerException.
            for(int _i = 0; _i < _indentLevel+2; _i++) _out.print(' ');
            _out.print("retcode = ");
            _out.print(this.retcode.toString());
            _out.println(',');
            
            for(int _i = 0; _i < _indentLevel+2; _i++) _out.print(' ');
            _out.print("retmsg = ");
            _out.print(ByteArrayFormatter.format(this.retmsg));
            
            _out.println();
            
        for(int _i = 0; _i < _indentLevel; _i++) _out.print(' ');
        // No newline after the brace, so a parent printer can go on on the same line.
        _out.print('}');
    }
    
    public void print(PrintStream _out)
    {
        this.print(_out, 0);
    }
    
    @Override
    public String toString()
    {
        // Builds the string by printing at indent 0 into memory. The stream is closed to flush it,
        // and the bytes are decoded with the platform default charset.
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _stream = new PrintStream(_out);
        this.print(_stream);
        _stream.close();
        return _out.toString();
    }
}
