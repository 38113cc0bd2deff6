/*
 * Carries id and visible as integers and color and content as byte arrays in one ASN sequence.
 * encode emits the two integers and then the two octet strings, and decode expects exactly that
 * order. print shows each field on its own indented line, formatting byte arrays with
 * ByteArrayFormatter, and toString returns the printed text. All four fields start out null and
 * must be filled before encoding or printing.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqOpTopicInfo {
    
    public BigInteger id;
    public BigInteger visible;
    public byte[] color;
    public byte[] content;
    
    public ReqOpTopicInfo() {
    }
    
    /**
     * id and visible are shared references to immutable BigIntegers. color and content are copied
     * into new arrays, so edits to the source arrays do not show up here. Either array being null
     * in the source throws a NullPointerException.
     */
    public ReqOpTopicInfo(final ReqOpTopicInfo that) {
        this.id = that.id;
        this.visible = that.visible;
        System.arraycopy(that.color, 0, this.color = new byte[that.color.length], 0, that.color.length);
        System.arraycopy(that.content, 0, this.content = new byte[that.content.length], 0, that.content.length);
    }
    
    public void encode(final AsnEncoder _enc) throws AsnCodecException {
        int start = 0;
        // The beginSequence result must reach endSequence unchanged so the enclosing sequence
        // covers all four fields.
        start = _enc.beginSequence();
        _enc.encodeInteger(this.id);
        _enc.encodeInteger(this.visible);
        _enc.encodeOctetString(this.color);
        _enc.encodeOctetString(this.content);
        _enc.endSequence(start);
    }
    
    /**
     * Fields are assigned as they are read, in the same order encode writes them. A failure on
     * color or content leaves id and visible already replaced.
     */
    public void decode(final AsnDecoder _dec) throws AsnCodecException {
        final int start = _dec.beginSequence();
        this.id = _dec.decodeInteger();
        this.visible = _dec.decodeInteger();
        this.color = _dec.decodeOctetString();
        this.content = _dec.decodeOctetString();
        _dec.endSequence(start);
    }
    
    /**
     * content is printed last without a comma. With indent 2, each field line gets 4 leading
     * spaces and the closing brace gets 2.
     */
    public void print(final PrintStream _out, final int indent) {
        int i = 0;
        _out.println("{ -- SEQUENCE --");
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("id = ");
        _out.print(this.id.toString());
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("visible = ");
        _out.print(this.visible.toString());
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("color = ");
        _out.print(ByteArrayFormatter.format(this.color));
        _out.println(',');
        i = 0;
        while (i < indent + 2) {
            _out.print(' ');
            ++i;
        }
        _out.print("content = ");
        _out.print(ByteArrayFormatter.format(this.content));
        _out.println();
        i = 0;
        while (i < indent) {
            _out.print(' ');
            ++i;
        }
        _out.print('}');
    }
    
    public void print(final PrintStream _out) {
        this.print(_out, 0);
    }
    
    @Override
    public String toString() {
        final ByteArrayOutputStream bout = new ByteArrayOutputStream();
        final PrintStream pout = new PrintStream(bout);
        this.print(pout);
        pout.close();
        return bout.toString();
    }
}
