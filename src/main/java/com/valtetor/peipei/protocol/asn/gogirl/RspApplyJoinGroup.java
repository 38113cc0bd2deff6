/*
 * Carries a reply of a return code, a message and an applytime integer, written to and read from
 * an ASN codec as one three-field SEQUENCE in a fixed order. print and toString produce an
 * indented text dump of it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspApplyJoinGroup
{
  public BigInteger retcode;               
  public byte retmsg[];                    
  public BigInteger applytime;             

  public RspApplyJoinGroup ()
  {
  }
  public RspApplyJoinGroup (RspApplyJoinGroup arg)
  {
    this.retcode = arg.retcode;
    this.retmsg = new byte[arg.retmsg.length];
    System.arraycopy (arg.retmsg, 0, this.retmsg, 0,
                      arg.retmsg.length);
    // applytime and retcode are shared rather than copied, which is harmless because BigInteger is
    // immutable; only the byte array needs a fresh copy.
    this.applytime = arg.applytime;

  }

  public void encode (AsnEncoder asnEncoder)
    throws AsnCodecException
  {
    int p = asnEncoder.beginSequence();

    asnEncoder.encodeInteger (retcode);
    asnEncoder.encodeOctetString (retmsg);
    asnEncoder.encodeInteger (applytime);

    asnEncoder.endSequence (p);
  }

  public void decode (AsnDecoder asnDecoder)
    throws AsnCodecException
  {
    int p = asnDecoder.beginSequence();

    // Read in the order encode writes them: integer, octet string, integer. Swapping two lines on
    // one side would read the data into the wrong fields.
    retcode = asnDecoder.decodeInteger();
    retmsg = asnDecoder.decodeOctetString();
    applytime = asnDecoder.decodeInteger();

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

    // With indent 0 the output is the header line, then "  retcode = …," and "  retmsg = …,", then
    // "  applytime = …" with no comma, and finally a closing brace with no newline after it.
    ps.print ("applytime = ");
    ps.print (applytime.toString());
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
