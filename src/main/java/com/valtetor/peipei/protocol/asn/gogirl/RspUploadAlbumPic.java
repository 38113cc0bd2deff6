/*
 * Holds a response of an integer retcode, a byte string retmsg and three integers (uid, albumid,
 * photoid), and converts it to and from an ASN SEQUENCE. encode and decode process the five fields
 * in one fixed order, and that order is the whole wire contract: changing it in one method only
 * would mismatch every later field. print produces an indented field listing, and toString returns
 * that listing as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUploadAlbumPic 
{
    public BigInteger retcode; 
    public byte[] retmsg; 
    public BigInteger uid; 
    public BigInteger albumid; 
    public BigInteger photoid; 
    
    public RspUploadAlbumPic()
    {
    }
    
    /**
     * The copy constructor gives retmsg a fresh array holding the same bytes, so edits to one
     * object's array do not affect the other. The four BigInteger fields are shared, since they
     * are immutable. If opv.retmsg is null, NullPointerException is thrown.
     */
    public RspUploadAlbumPic(RspUploadAlbumPic opv)
    {
        this.retcode = opv.retcode;
        this.retmsg = new byte[opv.retmsg.length];
        System.arraycopy(opv.retmsg, 0, this.retmsg, 0, opv.retmsg.length);
        this.uid = opv.uid;
        this.albumid = opv.albumid;
        this.photoid = opv.photoid;
    }
    
    public void encode(AsnEncoder _encoder) throws AsnCodecException
    {
        // The mark ties this beginSequence to the endSequence below. All five fields are written
        // between the two calls, in declaration order.
        int _mark = _encoder.beginSequence();
            
            _encoder.encodeInteger(this.retcode);
            _encoder.encodeOctetString(this.retmsg);
            _encoder.encodeInteger(this.uid);
            _encoder.encodeInteger(this.albumid);
            _encoder.encodeInteger(this.photoid);
            
        _encoder.endSequence(_mark);
    }
    
    public void decode(AsnDecoder _decoder) throws AsnCodecException
    {
        int _mark = _decoder.beginSequence();
            
            // Reads the five fields in the same order encode wrote them. A missing or extra field
            // in the input surfaces as an AsnCodecException from the decoder or from endSequence.
            this.retcode = _decoder.decodeInteger();
            this.retmsg = _decoder.decodeOctetString();
            this.uid = _decoder.decodeInteger();
            this.albumid = _decoder.decodeInteger();
            this.photoid = _decoder.decodeInteger();
            
        _decoder.endSequence(_mark);
    }
    
    public void print(PrintStream _out, int _indentLevel)
    {
        _out.println("{ -- SEQUENCE --");
        
            // Field lines use indentLevel+2 spaces. Each line ends with a comma except the last,
            // photoid. For indentLevel 2, the fields start after four spaces and the brace after
            // two.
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
            _out.println(',');
            
            for(int _i = 0; _i < _indentLevel+2; _i++) _out.print(' ');
            _out.print("albumid = ");
            _out.print(this.albumid.toString());
            _out.println(',');
            
            for(int _i = 0; _i < _indentLevel+2; _i++) _out.print(' ');
            _out.print("photoid = ");
            // Any null BigInteger among the printed fields throws NullPointerException through
            // toString.
            _out.print(this.photoid.toString());
            
            _out.println();
            
        for(int _i = 0; _i < _indentLevel; _i++) _out.print(' ');
        // The closing brace gets no trailing newline, so an enclosing printer can add its own
        // separator.
        _out.print('}');
    }
    
    public void print(PrintStream _out)
    {
        this.print(_out, 0);
    }
    
    @Override
    public String toString()
    {
        // print runs at indent 0 into an in-memory buffer. Closing the stream flushes it, and the
        // buffer is decoded with the platform default charset.
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _stream = new PrintStream(_out);
        this.print(_stream);
        _stream.close();
        return _out.toString();
    }
}
