/*
 * Opens the app's SQLite file at version 1 and creates six tables on first open: ChatMessage,
 * CompanyMessage, BroadCastRecord, DynamicInfo, AboutMe and ChatReward. Each DAO calls getInstance
 * and then getWritableDatabase on the shared helper. That way every DAO in one application process
 * works through the same helper instance and connection.
 */
package com.valtetor.peipei.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: chat messages (private and call chat), company messages, @-me
 * broadcast records, the dynamics and about-me notices and the reward chats.
 */
public class DBHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "peipei_chat.db";
	private static final int DB_VERSION = 1;

	/**
	 * instance and owner are always replaced together under the class lock. owner records which
	 * application context instance was built for.
	 */
	private static DBHelper instance = null;
	private static Context owner = null;

	/** One helper per application (a new Application, as under tests, opens its own database). */
	public static synchronized DBHelper getInstance(Context context) {
		// The test compares object identity. A call from the same application reuses the helper. A
		// different application context gets a new helper built on that context and replaces the
		// stored one.
		if (instance == null || owner != context.getApplicationContext()) {
			owner = context.getApplicationContext();
			instance = new DBHelper(owner);
		}
		return instance;
	}

	private DBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// MesLocalID is AUTOINCREMENT, so SQLite never reuses an id, even after deletes. That lets
		// ChatMessageDao treat higher ids as newer messages.
		db.execSQL("CREATE TABLE ChatMessage (MesLocalID INTEGER PRIMARY KEY AUTOINCREMENT, OwnerUid INTEGER, "
				+ "PeerUid INTEGER, SessionType INTEGER, MsgId TEXT, MsgKey TEXT, Direction INTEGER, Status INTEGER, "
				+ "CreateTime INTEGER, Message TEXT, Type INTEGER, SubType INTEGER, FromId INTEGER, ToId INTEGER, "
				+ "Nick TEXT, Gender TEXT, ExtraInfo TEXT, ReadState INTEGER, GroupId INTEGER, GiftCount TEXT, "
				+ "Remark TEXT, Sequence INTEGER)");
		db.execSQL("CREATE TABLE CompanyMessage (Id INTEGER PRIMARY KEY AUTOINCREMENT, OwnerUid INTEGER, "
				+ "SenderId INTEGER, Type INTEGER, NoticeId INTEGER, Nick TEXT, Gender INTEGER, Content TEXT, "
				+ "ReadUrl TEXT, ObjectData TEXT, ObjectId TEXT, ObjectType INTEGER, CreateTime INTEGER, "
				+ "State INTEGER, Unread INTEGER)");
		db.execSQL("CREATE TABLE BroadCastRecord (Id INTEGER PRIMARY KEY AUTOINCREMENT, Uid INTEGER, Nick TEXT, "
				+ "Sex INTEGER, Content TEXT, CreateTime INTEGER, Data BLOB)");
		db.execSQL("CREATE TABLE DynamicInfo (Id INTEGER PRIMARY KEY AUTOINCREMENT, OwnerUid INTEGER, CreateTime INTEGER, "
				+ "TopicId INTEGER, TopicUid INTEGER, ActorSex INTEGER, ActorUid INTEGER, Status INTEGER, Remark TEXT, "
				+ "ActorNick TEXT, Content TEXT)");
		db.execSQL("CREATE TABLE AboutMe (Id INTEGER PRIMARY KEY AUTOINCREMENT, OwnerUid INTEGER, Type INTEGER, "
				+ "FromUid INTEGER, TopicUid INTEGER, TopicId INTEGER, CommentUid INTEGER, AuditStatus INTEGER, Nick TEXT, "
				+ "HeadPicKey TEXT, Sex INTEGER, CreateTime INTEGER, CommentContent TEXT, DynamicContent TEXT, "
				+ "DynamicItem TEXT, Imei TEXT, RevInt0 INTEGER, RevInt1 INTEGER, RevInt2 INTEGER, RevStr0 TEXT, "
				+ "RevStr1 TEXT, RevStr2 TEXT, Unread INTEGER, GlobalId INTEGER, Color TEXT, FontType INTEGER)");
		// The primary key is the owner and peer pair, so each owner has at most one reward row for
		// a given uid.
		db.execSQL("CREATE TABLE ChatReward (OwnerUid INTEGER, Uid INTEGER, Status INTEGER, PRIMARY KEY (OwnerUid, Uid))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Inserts with no null-column hack. The result is the new row id, or -1 when SQLite rejects
	 * the row.
	 */
	public long insert(String table, ContentValues values) {
		return getWritableDatabase().insert(table, null, values);
	}
}
