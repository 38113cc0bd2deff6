/*
 * Represents a reply with a return code, a message, an isend integer and a nested award list,
 * encoded as one ASN SEQUENCE and decoded back in the same order. The nested list handles its own
 * encoding, decoding and printing, called as the last step inside this SEQUENCE. print, print(ps)
 * and toString build an indented text form on top of it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAwardInfo
{
  public BigInteger retcode;               
  public byte retmsg[];                    
  public BigInteger isend;                 
  /**
   * Assigned at declaration because decode fills this existing list rather than creating one, so
   * it must be non-null before decode runs.
   */
  public AwardDetailList awardDetailList = new AwardDetailList();

  public RspAwardInfo ()
  {
  }
  public RspAwardInfo (RspAwardInfo arg)
  {
    this.retcode = arg.retcode;
    this.retmsg = new byte[arg.retmsg.length];
    System.arraycopy (arg.retmsg, 0, this.retmsg, 0,
                      arg.retmsg.length);
    this.isend = arg.isend;
    // How far this copy goes depends on AwardDetailList's own copy constructor, unlike retmsg,
    // whose bytes are duplicated here.
    this.awardDetailList = new AwardDetailList (arg.awardDetailList);

  }

  public void encode (AsnEncoder asnEncoder)
    throws AsnCodecException
  {
    int p = asnEncoder.beginSequence();

    asnEncoder.encodeInteger (retcode);
    asnEncoder.encodeOctetString (retmsg);
    asnEncoder.encodeInteger (isend);
    awardDetailList.encode (asnEncoder);

    asnEncoder.endSequence (p);
  }

  public void decode (AsnDecoder asnDecoder)
    throws AsnCodecException
  {
    int p = asnDecoder.beginSequence();

    retcode = asnDecoder.decodeInteger();
    retmsg = asnDecoder.decodeOctetString();
    isend = asnDecoder.decodeInteger();
    awardDetailList.decode (asnDecoder);

    asnDecoder.endSequence (p);
  }

  public void print (PrintStream ps, int indent)
  {
    int i;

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

    ps.print ("isend = ");
    ps.print (isend.toString());
                ps.println (',');
    for (i = 0; i < indent+2; ++i) {
      ps.print (' ');
    }

    ps.print ("awardDetailList = ");
    // indent+2 is handed down so the list's nested lines sit two spaces deeper. A bare newline
    // follows because this is the last field.
    awardDetailList.print (ps, indent+2);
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
