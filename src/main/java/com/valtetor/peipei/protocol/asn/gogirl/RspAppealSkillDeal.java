/*
 * Wraps a return code, a message and a nested skill-deal record as one ASN SEQUENCE. The nested
 * record encodes, decodes and prints itself. Those calls run between this class's own
 * beginSequence and endSequence, so its content sits inside this SEQUENCE after the message.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspAppealSkillDeal
{
  public BigInteger retcode;               
  public byte retmsg[];                    
  /**
   * Created up front because decode calls decode on this object rather than making a new one. A
   * null here would make encode, decode and print throw.
   */
  public SkillDealInfo skilldeal = new SkillDealInfo();

  public RspAppealSkillDeal ()
  {
  }
  public RspAppealSkillDeal (RspAppealSkillDeal arg)
  {
    this.retcode = arg.retcode;
    this.retmsg = new byte[arg.retmsg.length];
    System.arraycopy (arg.retmsg, 0, this.retmsg, 0,
                      arg.retmsg.length);
    // How deep this copy goes is decided by SkillDealInfo's own copy constructor.
    this.skilldeal = new SkillDealInfo (arg.skilldeal);

  }

  public void encode (AsnEncoder asnEncoder)
    throws AsnCodecException
  {
    int p = asnEncoder.beginSequence();

    asnEncoder.encodeInteger (retcode);
    asnEncoder.encodeOctetString (retmsg);
    skilldeal.encode (asnEncoder);

    asnEncoder.endSequence (p);
  }

  public void decode (AsnDecoder asnDecoder)
    throws AsnCodecException
  {
    int p = asnDecoder.beginSequence();

    retcode = asnDecoder.decodeInteger();
    retmsg = asnDecoder.decodeOctetString();
    skilldeal.decode (asnDecoder);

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

    ps.print ("skilldeal = ");
    // As the last field it is followed by a bare newline, and indent+2 puts the nested block's
    // fields and closing brace two spaces deeper than this level.
    skilldeal.print (ps, indent+2);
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
