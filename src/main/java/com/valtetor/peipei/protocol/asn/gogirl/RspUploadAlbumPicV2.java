/*
 * Holds a response of an integer retcode, a byte string retmsg and four integers (uid, albumid,
 * photoid, charmnum), and converts it to and from an ASN SEQUENCE. encode writes the six fields in
 * declaration order and decode reads them back in that same order, so the layout each side expects
 * depends on both methods staying aligned. print emits the fields as an indented block, and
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

public class RspUploadAlbumPicV2 
{
    public BigInteger retcode; 
    public byte[] retmsg; 
    public BigInteger uid; 
    public BigInteger albumid; 
    public BigInteger photoid; 
    /**
     * This field is the last one in the SEQUENCE. It is encoded after photoid and must be decoded
     * after photoid too.
     */
    public BigInteger charmnum; 
    
    public RspUploadAlbumPicV2()
    {
    }
    
    /**
     * The copy constructor copies retmsg into a new array of equal length, so the copy owns its
     * bytes. The BigInteger fields are shared, because they are immutable. A null opv.retmsg
     * throws NullPointerException when its length is read.
     */
    public RspUploadAlbumPicV2(RspUploadAlbumPicV2 opv)
    {
        this.retcode = opv.retcode;
        this.retmsg = new byte[opv.retmsg.length];
        System.arraycopy(opv.retmsg, 0, this.retmsg, 0, opv.retmsg.length);
        this.uid = opv.uid;
        this.albumid = opv.albumid;
        this.photoid = opv.photoid;
        this.charmnum = opv.charmnum;
    }
    
    public void encode(AsnEncoder _encoder) throws AsnCodecException
    {
        // The returned mark must reach endSequence, which closes the SEQUENCE. Every field must be
        // written between these two calls.
        int _mark = _encoder.beginSequence();
            
            _encoder.encodeInteger(this.retcode);
            _encoder.encodeOctetString(this.retmsg);
            _encoder.encodeInteger(this.uid);
            _encoder.encodeInteger(this.albumid);
            _encoder.encodeInteger(this.photoid);
            _encoder.encodeInteger(this.charmnum);
            
        _encoder.endSequence(_mark);
    }
    
    public void decode(AsnDecoder _decoder) throws AsnCodecException
    {
        int _mark = _decoder.beginSequence();
            
            // Decodes in the same order as encode. Reading charmnum before photoid, for example,
            // would swap the two values.
            this.retcode = _decoder.decodeInteger();
            this.retmsg = _decoder.decodeOctetString();
            this.uid = _decoder.decodeInteger();
            this.albumid = _decoder.decodeInteger();
            this.photoid = _decoder.decodeInteger();
            this.charmnum = _decoder.decodeInteger();
            
        _decoder.endSequence(_mark);
    }
    
    public void print(PrintStream _out, int _indentLevel)
    {
        _out.println("{ -- SEQUENCE --");
        
            // Each field line is indented by indentLevel+2 spaces, and all but the last line end
            // with a comma. With indentLevel 0, the field lines begin with two spaces and the
            // closing brace in column 0.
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
            _out.print(this.photoid.toString());
            _out.println(',');
            
            for(int _i = 0; _i < _indentLevel+2; _i++) _out.print(' ');
            _out.print("charmnum = ");
            // toString() on a null BigInteger field throws NullPointerException, so every integer
            // field must be set before printing.
            _out.print(this.charmnum.toString());
            
            _out.println();
            
        for(int _i = 0; _i < _indentLevel; _i++) _out.print(' ');
        // No newline after the brace, which leaves the rest of the line to an enclosing printer.
        _out.print('}');
    }
    
    public void print(PrintStream _out)
    {
        this.print(_out, 0);
    }
    
    @Override
    public String toString()
    {
        // Prints at indent 0 into memory. The stream is closed to flush it, and the bytes are
        // turned into a string with the platform default charset.
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _stream = new PrintStream(_out);
        this.print(_stream);
        _stream.close();
        return _out.toString();
    }
}
