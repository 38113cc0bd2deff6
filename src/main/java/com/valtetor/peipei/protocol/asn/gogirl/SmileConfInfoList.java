/*
 * Holds an ordered list of SmileConfInfo records and maps it to and from an ASN.1 SEQUENCE OF.
 * encode writes the elements in list order between one begin and end marker. decode appends a new
 * record per element until the codec reports the end. print and toString render the list as
 * indented text. The raw Vector accepts any object, but encode and print cast every element to
 * SmileConfInfo.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

public class SmileConfInfoList extends Vector
{
  public SmileConfInfoList()
  {
  }

  /**
   * Copies element references, so the new list and obj share the same SmileConfInfo objects.
   */
  public SmileConfInfoList(SmileConfInfoList obj)
  {
    Enumeration enu = obj.elements();
    while (enu.hasMoreElements())
    {
      SmileConfInfo arraymember = (SmileConfInfo) enu.nextElement();
      this.addElement(arraymember);
    }
  }

  public void encode(AsnEncoder asnencoder) throws AsnCodecException
  {
    int i = asnencoder.beginSequenceOf();
    Enumeration enu = elements();
    SmileConfInfo smileConfInfo;
    while (enu.hasMoreElements())
    {
      smileConfInfo = (SmileConfInfo) enu.nextElement();
      smileConfInfo.encode(asnencoder);
    }
    asnencoder.endSequence(i);
  }

  public void decode(AsnDecoder asndecoder) throws AsnCodecException
  {
    int i = asndecoder.beginSequenceOf();
    // Reads entries until endSequence reports the end of the sequence. They are appended to whatever
    // the list already holds.
    while (!asndecoder.endSequence(i))
    {
      SmileConfInfo smileConfInfo = new SmileConfInfo();
      smileConfInfo.decode(asndecoder);
      addElement(smileConfInfo);
    }
  }

  /**
   * Elements are separated by comma lines and the last is followed by a newline. Each element
   * prints at i + 2 and the brace at i. An empty list prints only the header line and the brace.
   */
  public void print(PrintStream ps, int i)
  {
    boolean flag = true;
    ps.println("{ -- SEQUENCE OF --");
    Enumeration enu = elements();
    SmileConfInfo skillTextInfo;
    while (enu.hasMoreElements())
    {
      if (!flag) ps.println(',');
      for (int j = 0; j < i + 2; j++)
        ps.print(' ');

      skillTextInfo = (SmileConfInfo) enu.nextElement();
      skillTextInfo.print(ps, i + 2);
      if (!enu.hasMoreElements()) ps.println();
      flag = false;
    }
    for (int k = 0; k < i; k++)
      ps.print(' ');

    ps.print('}');
  }

  public void print(PrintStream ps)
  {
    print(ps, 0);
  }

  public String toString()
  {
    ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
    PrintStream printstream = new PrintStream(bytearrayoutputstream);
    print(printstream);
    printstream.close();
    return bytearrayoutputstream.toString();
  }
}
