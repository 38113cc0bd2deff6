/*
 * Carries the same three fields as an ASN SEQUENCE: an integer retcode, the byte string retmsg and
 * an integer uid. It also supplies encode, decode, an indented text dump and a string form built
 * from that dump. encode and decode handle the fields in one fixed order. Adding, removing or
 * reordering a field changes the encoded layout, so both methods and print must be edited
 * together.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserNumIncInfoV2 
{
    public BigInteger retcode; 
    public byte[] retmsg; 
    public BigInteger uid; 
    
    public RspUpdateUserNumIncInfoV2()
    {
    }
    
    /**
     * The copy constructor allocates a fresh array for retmsg and copies it byte by byte, so the
     * two objects do not share mutable state. The BigInteger fields are shared, because they are
     * immutable. A source whose retmsg is null throws NullPointerException.
     */
    public RspUpdateUserNumIncInfoV2(RspUpdateUserNumIncInfoV2 opv)
    {
        this.retcode = opv.retcode;
        this.retmsg = new byte[opv.retmsg.length];
        System.arraycopy(opv.retmsg, 0, this.retmsg, 0, opv.retmsg.length);
        this.uid = opv.uid;
    }
    
    public void encode(AsnEncoder _encoder) throws AsnCodecException
    {
        // beginSequence returns a mark that endSequence needs in order to close this SEQUENCE. The
        // three fields are written between the two calls.
        int _mark = _encoder.beginSequence();
            
            _encoder.encodeInteger(this.retcode);
            _encoder.encodeOctetString(this.retmsg);
            _encoder.encodeInteger(this.uid);
            
        _encoder.endSequence(_mark);
    }
    
    public void decode(AsnDecoder _decoder) throws AsnCodecException
    {
        int _mark = _decoder.beginSequence();
            
            // The decoder yields fields in the order they were encoded, so this order must match
            // the order in encode.
            this.retcode = _decoder.decodeInteger();
            this.retmsg = _decoder.decodeOctetString();
            this.uid = _decoder.decodeInteger();
            
        _decoder.endSequence(_mark);
    }
    
    public void print(PrintStream _out, int _indentLevel)
    {
        _out.println("{ -- SEQUENCE --");
        
            // Every field line gets indentLevel plus two spaces. Every line except the last ends
            // with a comma. For indentLevel 4, the fields start at column 6 and the brace at
            // column 4.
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
        // The brace is printed without a line break, so a containing printer can follow it with
        // its own comma or newline.
        _out.print('}');
    }
    
    public void print(PrintStream _out)
    {
        this.print(_out, 0);
    }
    
    @Override
    public String toString()
    {
        // toString reuses print at indent 0 through an in-memory stream. Closing the stream
        // flushes it, and the buffer is then decoded with the platform default charset.
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _stream = new PrintStream(_out);
        this.print(_stream);
        _stream.close();
        return _out.toString();
    }
}
