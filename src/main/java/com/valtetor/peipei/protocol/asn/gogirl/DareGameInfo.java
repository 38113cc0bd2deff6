/*
 * Carries one record of byte strings and arbitrary-size integers that travels as a single ASN
 * SEQUENCE. The encode method writes the fields in a fixed order, decode reads them back into this
 * object, and print and toString render them as labelled, indented text. The copy constructor
 * gives each byte array an independent copy while sharing the integers. A null array makes the
 * copy constructor throw, and a null integer makes print throw.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class DareGameInfo {
  /**
   * Byte-array fields travel as octet strings and BigInteger fields as integers. The fields are
   * public and nothing here checks them, so whatever a caller sets is what encode writes.
   */
  public byte[] dareid;
  public java.math.BigInteger groupid;
  public java.math.BigInteger userid;
  public java.math.BigInteger dicenum;
  public java.math.BigInteger playtime;
  public byte[] nick;
  public byte[] auth;
  public java.math.BigInteger flowers;
  public java.math.BigInteger eggs;
  public java.math.BigInteger bricks;
  public java.math.BigInteger revint1;
  public java.math.BigInteger revint2;
  public java.math.BigInteger revint3;
  public java.math.BigInteger revint4;
  public java.math.BigInteger revint5;
  public java.math.BigInteger revint6;
  public java.math.BigInteger revint7;
  public byte[] revstr0;
  public byte[] revstr1;
  public byte[] revstr2;
  public byte[] revstr3;
  public byte[] revstr4;
  public byte[] revstr5;
  public byte[] revstr6;


  public DareGameInfo() {
    super();
  }

  /**
   * Clones each byte array into a new one of equal length, so changing bytes in either object
   * leaves the other alone. The BigInteger fields are shared, which cannot carry changes across
   * because BigInteger is immutable. A null array in p throws NullPointerException at its length.
   */
  public DareGameInfo(DareGameInfo p) {
    super();
    dareid = new byte[p.dareid.length];
    System.arraycopy(p.dareid, 0, dareid, 0, p.dareid.length);
    groupid = p.groupid;
    userid = p.userid;
    dicenum = p.dicenum;
    playtime = p.playtime;
    nick = new byte[p.nick.length];
    System.arraycopy(p.nick, 0, nick, 0, p.nick.length);
    auth = new byte[p.auth.length];
    System.arraycopy(p.auth, 0, auth, 0, p.auth.length);
    flowers = p.flowers;
    eggs = p.eggs;
    bricks = p.bricks;
    revint1 = p.revint1;
    revint2 = p.revint2;
    revint3 = p.revint3;
    revint4 = p.revint4;
    revint5 = p.revint5;
    revint6 = p.revint6;
    revint7 = p.revint7;
    revstr0 = new byte[p.revstr0.length];
    System.arraycopy(p.revstr0, 0, revstr0, 0, p.revstr0.length);
    revstr1 = new byte[p.revstr1.length];
    System.arraycopy(p.revstr1, 0, revstr1, 0, p.revstr1.length);
    revstr2 = new byte[p.revstr2.length];
    System.arraycopy(p.revstr2, 0, revstr2, 0, p.revstr2.length);
    revstr3 = new byte[p.revstr3.length];
    System.arraycopy(p.revstr3, 0, revstr3, 0, p.revstr3.length);
    revstr4 = new byte[p.revstr4.length];
    System.arraycopy(p.revstr4, 0, revstr4, 0, p.revstr4.length);
    revstr5 = new byte[p.revstr5.length];
    System.arraycopy(p.revstr5, 0, revstr5, 0, p.revstr5.length);
    revstr6 = new byte[p.revstr6.length];
    System.arraycopy(p.revstr6, 0, revstr6, 0, p.revstr6.length);
  }

  /**
   * Writes the fields in the same order decode reads them. Adding, removing or reordering a field
   * here without the same change in decode breaks round trips. The value from beginSequence
   * must reach endSequence unchanged to close the sequence.
   */
  public void encode(AsnEncoder p) throws AsnCodecException {
    int initialLength = p.beginSequence();
    p.encodeOctetString(dareid);
    p.encodeInteger(groupid);
    p.encodeInteger(userid);
    p.encodeInteger(dicenum);
    p.encodeInteger(playtime);
    p.encodeOctetString(nick);
    p.encodeOctetString(auth);
    p.encodeInteger(flowers);
    p.encodeInteger(eggs);
    p.encodeInteger(bricks);
    // The revint and revstr fields go out as seven integers, revint1 to revint7, followed by seven
    // octet strings, revstr0 to revstr6. The integer numbering starts at 1 and the string
    // numbering at 0.
    p.encodeInteger(revint1);
    p.encodeInteger(revint2);
    p.encodeInteger(revint3);
    p.encodeInteger(revint4);
    p.encodeInteger(revint5);
    p.encodeInteger(revint6);
    p.encodeInteger(revint7);
    p.encodeOctetString(revstr0);
    p.encodeOctetString(revstr1);
    p.encodeOctetString(revstr2);
    p.encodeOctetString(revstr3);
    p.encodeOctetString(revstr4);
    p.encodeOctetString(revstr5);
    p.encodeOctetString(revstr6);
    p.endSequence(initialLength);
  }

  public void decode(AsnDecoder p) throws AsnCodecException {
    // Reads the fields in the exact order encode writes them. The len from beginSequence is
    // handed to endSequence to close the sequence.
    int len = p.beginSequence();
    // Each field is overwritten as soon as it is read, so if the decoder throws partway, the
    // fields read before the failure hold new values and the rest keep their old ones.
    dareid = p.decodeOctetString();
    groupid = p.decodeInteger();
    userid = p.decodeInteger();
    dicenum = p.decodeInteger();
    playtime = p.decodeInteger();
    nick = p.decodeOctetString();
    auth = p.decodeOctetString();
    flowers = p.decodeInteger();
    eggs = p.decodeInteger();
    bricks = p.decodeInteger();
    revint1 = p.decodeInteger();
    revint2 = p.decodeInteger();
    revint3 = p.decodeInteger();
    revint4 = p.decodeInteger();
    revint5 = p.decodeInteger();
    revint6 = p.decodeInteger();
    revint7 = p.decodeInteger();
    revstr0 = p.decodeOctetString();
    revstr1 = p.decodeOctetString();
    revstr2 = p.decodeOctetString();
    revstr3 = p.decodeOctetString();
    revstr4 = p.decodeOctetString();
    revstr5 = p.decodeOctetString();
    revstr6 = p.decodeOctetString();
    p.endSequence(len);
  }

  /**
   * Prints the opening brace at the current cursor position and leaves its indentation to the
   * caller. It then prints one "name = value" line per field, indented by i+2 spaces, showing byte
   * arrays through ByteArrayFormatter and integers through toString. For i = 2, each field line
   * starts with four spaces and the closing brace with two.
   */
  public void print(java.io.PrintStream p, int i) {
    p.println("{ -- SEQUENCE --");
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("dareid = ");
    p.print(ByteArrayFormatter.format(dareid));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("groupid = ");
    // A null integer field throws NullPointerException at this toString, and the same holds for
    // every integer field below.
    p.print(groupid.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("userid = ");
    p.print(userid.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("dicenum = ");
    p.print(dicenum.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("playtime = ");
    p.print(playtime.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("nick = ");
    p.print(ByteArrayFormatter.format(nick));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("auth = ");
    p.print(ByteArrayFormatter.format(auth));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("flowers = ");
    p.print(flowers.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("eggs = ");
    p.print(eggs.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("bricks = ");
    p.print(bricks.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revint1 = ");
    p.print(revint1.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revint2 = ");
    p.print(revint2.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revint3 = ");
    p.print(revint3.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revint4 = ");
    p.print(revint4.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revint5 = ");
    p.print(revint5.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revint6 = ");
    p.print(revint6.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revint7 = ");
    p.print(revint7.toString());
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revstr0 = ");
    p.print(ByteArrayFormatter.format(revstr0));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revstr1 = ");
    p.print(ByteArrayFormatter.format(revstr1));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revstr2 = ");
    p.print(ByteArrayFormatter.format(revstr2));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revstr3 = ");
    p.print(ByteArrayFormatter.format(revstr3));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revstr4 = ");
    p.print(ByteArrayFormatter.format(revstr4));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revstr5 = ");
    p.print(ByteArrayFormatter.format(revstr5));
    p.println(',');
    for (int j=0; j<i+2; j++) p.print(' ');
    p.print("revstr6 = ");
    p.print(ByteArrayFormatter.format(revstr6));
    // The last field ends with a newline instead of a comma, so no trailing separator comes before
    // the brace.
    p.println();
    // The brace is left without a newline, so an enclosing printer can follow it with its own
    // comma or line break.
    for (int j=0; j<i; j++) p.print(' ');
    p.print('}');
  }

  /**
   * Prints with an indent of 0, so the fields get two spaces and the closing brace none.
   */
  public void print(java.io.PrintStream p) {
    print(p, 0);
  }

  /**
   * Gathers the print output in memory. Closing the PrintStream flushes it before the bytes are
   * turned into text with the platform default charset.
   */
  public String toString() {
    java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream();
    java.io.PrintStream ps = new java.io.PrintStream(os);
    this.print(ps);
    ps.close();
    return os.toString();
  }
}
