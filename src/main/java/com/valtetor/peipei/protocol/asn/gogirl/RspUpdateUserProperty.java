/*
 * Holds a response made of an integer retcode, a byte string retmsg, an integer uid and a nested
 * UserPropertyInfo record, and converts it to and from an ASN SEQUENCE. encode and decode hand the
 * nested record the same encoder or decoder, so its fields are written inside this SEQUENCE right
 * after uid. print also delegates to the nested record, indenting it one level deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateUserProperty 
{
    public BigInteger retcode; 
    public byte[] retmsg; 
    public BigInteger uid; 
    /**
     * Created eagerly, so decode can call property.decode on a fresh instance without first
     * assigning the field.
     */
    public UserPropertyInfo property = new UserPropertyInfo(); 
    
    public RspUpdateUserProperty()
    {
    }
    
    /**
     * The copy constructor gives retmsg its own byte array and builds a new UserPropertyInfo from
     * the source's. The BigInteger fields are shared, since they are immutable. A null retmsg or
     * property in opv throws NullPointerException.
     */
    public RspUpdateUserProperty(RspUpdateUserProperty opv)
    {
        this.retcode = opv.retcode;
        this.retmsg = new byte[opv.retmsg.length];
        System.arraycopy(opv.retmsg, 0, this.retmsg, 0, opv.retmsg.length);
        this.uid = opv.uid;
        this.property = new UserPropertyInfo(opv.property);
    }
    
    public void encode(AsnEncoder _encoder) throws AsnCodecException
    {
        int _mark = _encoder.beginSequence();
            
            _encoder.encodeInteger(this.retcode);
            _encoder.encodeOctetString(this.retmsg);
            _encoder.encodeInteger(this.uid);
            // The nested record writes into the same encoder, so its content ends up inside this
            // SEQUENCE, before endSequence closes it.
            this.property.encode(_encoder);
            
        _encoder.endSequence(_mark);
    }
    
    public void decode(AsnDecoder _decoder) throws AsnCodecException
    {
        int _mark = _decoder.beginSequence();
            
            this.retcode = _decoder.decodeInteger();
            this.retmsg = _decoder.decodeOctetString();
            this.uid = _decoder.decodeInteger();
            // Decodes the nested record in place into the existing property object, at the same
            // position encode used.
            this.property.decode(_decoder);
            
        _decoder.endSequence(_mark);
    }
    
    public void print(PrintStream _out, int _indentLevel)
    {
        _out.println("{ -- SEQUENCE --");
        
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
            // The nested block opens on the same line as "property = ". It receives indentLevel+2,
            // so its own fields sit at indentLevel+4 and its closing brace lines up with this
            // field's name.
            _out.print("property = ");
            this.property.print(_out, _indentLevel+2);
            
            _out.println();
            
        for(int _i = 0; _i < _indentLevel; _i++) _out.print(' ');
        // The brace is left without a newline for an enclosing printer to finish the line.
        _out.print('}');
    }
    
    public void print(PrintStream _out)
    {
        this.print(_out, 0);
    }
    
    @Override
    public String toString()
    {
        // Captures print's output in memory. The stream is closed to flush it, and the bytes are
        // converted with the platform default charset.
        ByteArrayOutputStream _out = new ByteArrayOutputStream();
        PrintStream _stream = new PrintStream(_out);
        this.print(_stream);
        _stream.close();
        return _out.toString();
    }
}
