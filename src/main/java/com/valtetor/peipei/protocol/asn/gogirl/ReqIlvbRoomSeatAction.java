/*
 * Carries a seat action in a room as five integers: selfUid, roomId, uid, seatId and action.
 * selfUid and uid are separate fields, so the sender and the user acted on travel independently.
 * encode and decode use one shared order. print and toString dump the fields as text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/** 房间座位动作请求 */
public class ReqIlvbRoomSeatAction
{
  public BigInteger selfUid;
  public BigInteger roomId;
  public BigInteger uid;
  public BigInteger seatId;
  public BigInteger action;

  public ReqIlvbRoomSeatAction()
  {
  }

  /**
   * Shallow copy of immutable BigInteger references, so the copy stands alone in practice.
   */
  public ReqIlvbRoomSeatAction(ReqIlvbRoomSeatAction that)
  {
    this.selfUid = that.selfUid;
    this.roomId = that.roomId;
    this.uid = that.uid;
    this.seatId = that.seatId;
    this.action = that.action;
  }

  public void encode(AsnEncoder _enc_) throws AsnCodecException
  {
    // The order selfUid, roomId, uid, seatId, action is the wire layout that decode expects.
    // Reordering here alone breaks every peer.
    int _seq_ = _enc_.beginSequence();
    _enc_.encodeInteger(this.selfUid);
    _enc_.encodeInteger(this.roomId);
    _enc_.encodeInteger(this.uid);
    _enc_.encodeInteger(this.seatId);
    _enc_.encodeInteger(this.action);
    _enc_.endSequence(_seq_);
  }

  public void decode(AsnDecoder _dec_) throws AsnCodecException
  {
    int _seq_ = _dec_.beginSequence();
    this.selfUid = _dec_.decodeInteger();
    this.roomId = _dec_.decodeInteger();
    this.uid = _dec_.decodeInteger();
    this.seatId = _dec_.decodeInteger();
    this.action = _dec_.decodeInteger();
    _dec_.endSequence(_seq_);
  }

  /**
   * Each field is dereferenced through toString, so every field must be set before printing or a
   * NullPointerException is thrown.
   */
  public void print(java.io.PrintStream _out_, int _indent_)
  {
    _out_.println("{ -- SEQUENCE --");
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("selfUid = ");
    _out_.print(this.selfUid.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("roomId = ");
    _out_.print(this.roomId.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("uid = ");
    _out_.print(this.uid.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("seatId = ");
    _out_.print(this.seatId.toString());
    _out_.println(',');
    for (int i = 0; i < _indent_ + 2; i++) { _out_.print(' '); }
    _out_.print("action = ");
    _out_.print(this.action.toString());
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
    // print goes into a memory buffer. The bytes become a String using the platform default
    // charset, the same charset the PrintStream used to write them.
    ByteArrayOutputStream _bout_ = new ByteArrayOutputStream();
    java.io.PrintStream _ps_ = new java.io.PrintStream(_bout_);
    print(_ps_);
    _ps_.close();
    return _bout_.toString();
  }

}
