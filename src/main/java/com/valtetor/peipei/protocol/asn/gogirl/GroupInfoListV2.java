/*
 * Same list shape as GroupInfoList but for GroupInfoV2 elements: an ordered raw Vector that encode
 * writes as one ASN.1 SEQUENCE OF in list order. decode appends the elements it reads. print and
 * toString render the list with each element nested two spaces deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

public class GroupInfoListV2 extends java.util.Vector {	
	
    public GroupInfoListV2(){
    	
    }
    
    /**
     * Shallow copy: the same GroupInfoV2 objects end up in both lists, so a change to an element
     * through one list shows in the other. An element of another type throws ClassCastException.
     */
    public GroupInfoListV2(GroupInfoListV2 list){
    	java.util.Enumeration listEnum = list.elements();
        while (listEnum.hasMoreElements()){
        	this.addElement((GroupInfoV2) listEnum.nextElement());
        }
    }
    
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int mark = encoder.beginSequenceOf();
        java.util.Enumeration listEnum = this.elements();
        while (listEnum.hasMoreElements()){
            ((GroupInfoV2) listEnum.nextElement()).encode(encoder);
        }
        // Must receive the mark from beginSequenceOf above so the same SEQUENCE OF is closed.
        encoder.endSequence(mark);
    }

    /**
     * Loops until endSequence reports the sequence closed; an empty sequence adds nothing. New
     * elements are appended after existing ones, and the list is not cleared first.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
        int mark = decoder.beginSequenceOf();
        while (!decoder.endSequence(mark)){
            GroupInfoV2 info = new GroupInfoV2();
            info.decode(decoder);
            this.addElement(info);
        }
    }

    /**
     * A comma goes before every element but the first, and a newline follows the last. An empty
     * list prints only the header line and then '}' at indent spaces.
     */
    public void print(java.io.PrintStream stream, int indent) {
    	stream.println("{ -- SEQUENCE OF --");
        java.util.Enumeration listEnum = this.elements();
        boolean first = true;
        while (listEnum.hasMoreElements()){
            if (!first){
                stream.println(',');
            }
            // Indents before each element because the element's print starts with its brace at the
            // current cursor.
            for (int idx = 0; idx < indent + 2; ++idx) stream.print(' ');
            ((GroupInfoV2) listEnum.nextElement()).print(stream, indent + 2);
            if (listEnum.hasMoreElements()){
                first = false;
            } else {
                stream.println();
                first = false;
            }
        }
        for (int i = 0; i < indent; ++i) stream.print(' ');
        stream.print('}');
    }

    public void print(java.io.PrintStream stream) {
        this.print(stream, 0);
    }

    /**
     * Closing the PrintStream flushes it before the bytes are read back;
     * ByteArrayOutputStream.toString() uses the platform default charset.
     */
    public String toString() {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        java.io.PrintStream printStream = new java.io.PrintStream(buffer);
        print(printStream);
        printStream.close();
        return buffer.toString();
    }

} // end class GroupInfoListV2
