/*
 * Carries a request made of four integers: a user, a room, a target user and a type. It converts
 * the request to and from an ASN.1 SEQUENCE through the shared codec. encode and decode walk the
 * fields in one fixed order, and that order is the wire layout. print renders the same fields as
 * indented text, and toString captures that text in memory.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 从房间黑白名单中删除用户的请求 */
public class ReqIlvbRoomDelBW
{
  public BigInteger uid;
  public BigInteger roomId;
  public BigInteger targetUid;
  public BigInteger type;

  public ReqIlvbRoomDelBW()
  {
  }

  /**
   * Copies only the field references, which is enough because BigInteger values are immutable and
   * cannot change under either object.
   */
  public ReqIlvbRoomDelBW(ReqIlvbRoomDelBW that)
  {
    this.uid = that.uid;
    this.roomId = that.roomId;
    this.targetUid = that.targetUid;
    this.type = that.type;
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    // The value returned by beginSequence must be handed back to endSequence so that it closes
    // this same sequence and not another one.
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.uid);
    _enc_.encodeInteger(this.roomId);
    _enc_.encodeInteger(this.targetUid);
    _enc_.encodeInteger(this.type);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    // Fields are read in exactly the order encode writes them. If a read throws partway through,
    // the fields already assigned keep their new values.
    int _seq_ = _dec_.beginSequence();
    this.uid = _dec_.decodeInteger();
    this.roomId = _dec_.decodeInteger();
    this.targetUid = _dec_.decodeInteger();
    this.type = _dec_.decodeInteger();
    _dec_.endSequence(_seq_);
  }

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
    _out_.print("targetUid = ");
    _out_.print(this.targetUid.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("type = ");
    _out_.print(this.type.toString());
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
