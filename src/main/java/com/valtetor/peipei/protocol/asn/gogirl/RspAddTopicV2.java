/*
 * Packs a reply made of a return code, a message byte string, a topic id, a nested data list and a
 * count into one ASN SEQUENCE, and reads it back. encode writes the five values in a fixed order
 * and decode reads them in that same order, so the two methods must change together or later
 * fields are read into the wrong places. print renders the values as indented text, and toString
 * captures that text through an in-memory stream.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAddTopicV2
{
  public BigInteger retcode;               
  public byte retmsg[];                    
  public BigInteger usertopicid;           
  /**
   * Built at declaration because decode fills this existing object instead of assigning a new one,
   * so it must not be null when encode, decode or print runs.
   */
  public GoGirlDataInfoList todocontentlist = new GoGirlDataInfoList();
  public BigInteger charmnum;              

  public RspAddTopicV2 ()
  {
  }
  public RspAddTopicV2 (RspAddTopicV2 arg)
  {
    this.retcode = arg.retcode;
    // The message bytes go into a fresh array, so editing one object's retmsg does not change the
    // other. arg.retmsg must be non-null, or the length lookup throws NullPointerException.
    this.retmsg = new byte[arg.retmsg.length];
    System.arraycopy (arg.retmsg, 0, this.retmsg, 0,
                      arg.retmsg.length);
    this.usertopicid = arg.usertopicid;
    this.todocontentlist = new GoGirlDataInfoList (arg.todocontentlist);
    this.charmnum = arg.charmnum;

  }

  public void encode (AsnEncoder asnEncoder)
    throws AsnCodecException
  {
    int p = asnEncoder.beginSequence();

    asnEncoder.encodeInteger (retcode);
    asnEncoder.encodeOctetString (retmsg);
    asnEncoder.encodeInteger (usertopicid);
    todocontentlist.encode (asnEncoder);
    asnEncoder.encodeInteger (charmnum);

    asnEncoder.endSequence (p);
  }

  public void decode (AsnDecoder asnDecoder)
    throws AsnCodecException
  {
    int p = asnDecoder.beginSequence();

    retcode = asnDecoder.decodeInteger();
    retmsg = asnDecoder.decodeOctetString();
    usertopicid = asnDecoder.decodeInteger();
    todocontentlist.decode (asnDecoder);
    charmnum = asnDecoder.decodeInteger();

    asnDecoder.endSequence (p);
  }

  public void print (PrintStream ps, int indent)
  {
    int i;

    // Every BigInteger and byte field must be set, for example by decode, before printing, because
    // calling toString on a null field throws.
    ps.println ("{ -- SEQUENCE --");
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("retcode = ");
    ps.print (retcode.toString());
                ps.println (',');
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("retmsg = ");
    ps.print (ByteArrayFormatter.format (retmsg));
                ps.println (',');
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("usertopicid = ");
    ps.print (usertopicid.toString());
                ps.println (',');
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("todocontentlist = ");
    // Passing indent+2 makes the nested list indent its own contents further and place its closing
    // brace under this field's two-space prefix.
    todocontentlist.print (ps, indent+2);
                ps.println (',');
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("charmnum = ");
    ps.print (charmnum.toString());
                ps.println ();
    for (i = 0; i < indent; ++i){
      ps.print (' ');
    }
    ps.print ('}');
  }

  public void print (PrintStream ps)
  {
    print (ps, 0);
  }

  public String toString()
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream (baos);
    print (ps);
    ps.close();
    return baos.toString();
  }
}
