/*
 * Holds an ordered list of TopicInfo entries in a raw Vector and converts it to and from an ASN.1
 * SEQUENCE OF, with one TopicInfo sequence per element in index order.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.util.Enumeration;
import java.util.Vector;

public class TopicInfoList extends Vector {

    public TopicInfoList() {
    }
    /**
     * The copy is shallow: the new list holds the same TopicInfo objects, so edits to an element
     * show in both lists; any element that is not a TopicInfo fails the cast.
     */
    public TopicInfoList(TopicInfoList that) {
        for (Enumeration E =that.elements(); E.hasMoreElements(); ) {
            this.addElement((TopicInfo)E.nextElement());
        }
    }

    public 
    void encode(AsnEncoder _enc)
        throws AsnCodecException
    {
        int home = _enc.beginSequenceOf();
        for (Enumeration E = elements(); E.hasMoreElements(); ) {
            ((TopicInfo)E.nextElement()).encode(_enc);
        }
        _enc.endSequence(home);
    }

    public 
    void decode(AsnDecoder _dec)
        throws AsnCodecException
    {
        int home = _dec.beginSequenceOf();
        // endSequence reports whether the SEQUENCE OF is used up. Each pass decodes one TopicInfo
        // and appends it to the list. Elements already in the list are kept, so decode into a
        // fresh list. An empty sequence adds nothing.
        while(!_dec.endSequence(home)) {
            TopicInfo tmp;
            tmp = new TopicInfo();
            tmp.decode(_dec);
            addElement(tmp);
        }
    }


    public
    void print(java.io.PrintStream _stream, int _level)
    {
        int _i;
        boolean notfirst = false;
        // Entries are separated by a comma and line break; an empty list prints the header and
        // then the brace directly.
        _stream.println("{ -- SEQUENCE OF --");
        for(Enumeration E = elements(); E.hasMoreElements(); ) {
            if(notfirst) _stream.println(',');
            for(_i = 0; _i < _level + 2; _i++) _stream.print(' ');
            ((TopicInfo)E.nextElement()).print(_stream, _level + 2);
            if(!E.hasMoreElements()) {
                _stream.println();
            }
            notfirst = true;
        }
        for(_i = 0; _i < _level; _i++) _stream.print(' ');
        _stream.print('}');
    }

    public
    void print(java.io.PrintStream _stream)
    {
        print(_stream, 0);
    }

    @Override
    public
    String toString()
    {
        java.io.ByteArrayOutputStream _buffer = new java.io.ByteArrayOutputStream();
        java.io.PrintStream _stream = new java.io.PrintStream(_buffer);
        print(_stream);
        _stream.close();
        return _buffer.toString();
    }

}
