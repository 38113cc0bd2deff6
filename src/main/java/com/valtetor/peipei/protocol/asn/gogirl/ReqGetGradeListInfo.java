/*
 * Sends selfuid then sex as an ASN.1 SEQUENCE of two integers. decode must consume them in the
 * order encode emits them, and both use the marker from beginSequence to close the sequence. print
 * formats the pair as indented text, and toString returns it.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ReqGetGradeListInfo
{
  public BigInteger selfuid;
  public BigInteger sex;

  public ReqGetGradeListInfo()
  {
  }

  /**
   * Both BigInteger references are shared, which is harmless since the values are immutable.
   */
  public ReqGetGradeListInfo(ReqGetGradeListInfo other)
  {
    this.selfuid = other.selfuid;
    this.sex = other.sex;
  }

  public void encode(AsnEncoder encoder)
    throws AsnCodecException
  {
    int i = encoder.beginSequence();
    encoder.encodeInteger(this.selfuid);
    encoder.encodeInteger(this.sex);
    // The marker ties this close to the matching open above.
    encoder.endSequence(i);
  }

  public void decode(AsnDecoder decoder)
    throws AsnCodecException
  {
    int i = decoder.beginSequence();
    this.selfuid = decoder.decodeInteger();
    this.sex = decoder.decodeInteger();
    decoder.endSequence(i);
  }

  /**
   * selfuid ends with a comma, while sex ends with a plain newline before the brace. With indent
   * 5, fields get 7 spaces and the brace 5. Neither field may be null.
   */
  public void print(PrintStream out, int indent)
  {
    out.println("{ -- SEQUENCE --");
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("selfuid = ");
    out.print(this.selfuid.toString());
    out.println(',');
    for (int i = 0; i < indent + 2; ++i)
      out.print(' ');
    out.print("sex = ");
    out.print(this.sex.toString());
    out.println();
    for (int i = 0; i < indent; ++i)
      out.print(' ');
    out.print('}');
  }

  public void print(PrintStream out)
  {
    print(out, 0);
  }

  @Override
  public String toString()
  {
    // Buffers print output at indent 0; close flushes it so toString sees every byte.
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    PrintStream printer = new PrintStream(buffer);
    print(printer);
    printer.close();
    return buffer.toString();
  }
}
