/*
 * Carries a paged list request (user, room, type, start offset and count) as five integers in one
 * ASN.1 SEQUENCE. encode and decode share a single field order. print and toString give a readable
 * dump of the same fields. Nothing here checks start or num; they pass through as any BigInteger.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 分页获取房间黑白名单列表的请求 */
public class ReqIlvbRoomGetBWlist
{
  public BigInteger uid;
  public BigInteger roomId;
  public BigInteger type;
  public BigInteger start;
  public BigInteger num;

  public ReqIlvbRoomGetBWlist()
  {
  }

  /**
   * Shares the BigInteger references with the source, which is harmless because they are
   * immutable.
   */
  public ReqIlvbRoomGetBWlist(ReqIlvbRoomGetBWlist that)
  {
    this.uid = that.uid;
    this.roomId = that.roomId;
    this.type = that.type;
    this.start = that.start;
    this.num = that.num;
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    // Writes uid, roomId, type, start, num in that order. Every field is a plain INTEGER, so if
    // the two orders drift apart the decoder cannot notice and will swap values silently.
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.uid);
    _enc_.encodeInteger(this.roomId);
    _enc_.encodeInteger(this.type);
    _enc_.encodeInteger(this.start);
    _enc_.encodeInteger(this.num);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    int _seq_ = _dec_.beginSequence();
    this.uid = _dec_.decodeInteger();
    this.roomId = _dec_.decodeInteger();
    this.type = _dec_.decodeInteger();
    this.start = _dec_.decodeInteger();
    this.num = _dec_.decodeInteger();
    _dec_.endSequence(_seq_);
  }

  /**
   * The opening line is printed without indent so that it can follow a label on the caller's line.
   * Each field line gets indent+2 spaces, and the closing brace gets indent spaces and no newline.
   * With indent 2, the field lines start at column 4 and the brace at column 2.
   */
  public void print(java.io.PrintStream _out_, int _indent_)
  {
    _out_.println("{ -- SEQUENCE --");
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("uid = ");
    _out_.print(this.uid.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("roomId = ");
    _out_.print(this.roomId.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("type = ");
    _out_.print(this.type.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("start = ");
    _out_.print(this.start.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("num = ");
    _out_.print(this.num.toString());
    _out_.println();
    for (int i = 0; i < _indent_; i++) { _out_.print(' '); }
    _out_.print('}');
  }

  public void print(java.io.PrintStream _out_)
  {
    print(_out_, 0);
  }

  @Override
  public String toString()
  {
    ByteArrayOutputStream _bout_ = new ByteArrayOutputStream();
    java.io.PrintStream _ps_ = new java.io.PrintStream(_bout_);
    print(_ps_);
    _ps_.close();
    return _bout_.toString();
  }

}
