// Stand-in for the app's server (a server of this size isn't rebuilt here): it listens on the loopback
// port of the settings, reads the frames NetManager sends (a 4-byte length, then one encoded YdmxMsg),
// decodes each with the project's protocol classes and answers each request alternative with its
// response alternative (choice id + 1): retcode 0, the request's seq, the request's same-named fields
// copied and every other field empty. A chat packet is also pushed, as the req alternative that
// LongConnection reads, to the connection of the uid it addresses (known from that connection's connect
// request). The port-80 web requests come to the same port (the settings' http_port) and get the file at
// their path under stubs/web (the pictures the app shares), or an empty 200 reply. A test may hand in its
// own answer to one alternative (answer(), answerHttp()). Started in-process by the tests; main() serves
// the port of src/main/assets/server.properties (or -Dpeipei.server.port).
package com.valtetor.peipei.server;

import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlConnSvrV2;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class AppServerStandIn {

	private final ServerSocket serverSocket;
	private final Map<Integer, DataOutputStream> connectionsByUid = new HashMap<Integer, DataOutputStream>();
	private final AsnBase codec = new AsnBase();
	private final Map<String, Answer> answers = new HashMap<String, Answer>();
	private final Map<String, byte[]> httpAnswers = new HashMap<String, byte[]>();
	// the first four bytes of a web request, read as a frame length
	private static final int HTTP_GET = 0x47455420;
	private static final int HTTP_POST = 0x504F5354;

	/** A test's own answer to one request alternative: fills the reply after the plain one is made. */
	public interface Answer {
		void fill(Object req, Object rsp);
	}

	/** Binds the loopback port (0: a free one). */
	public AppServerStandIn(int port) throws IOException {
		serverSocket = new ServerSocket();
		serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
	}

	/** Only tests call this: the body of the web reply to path (e.g. "/xaccompany/getUsers"; with or without its query). */
	public void answerHttp(String path, byte[] body) {
		synchronized (httpAnswers) {
			httpAnswers.put(path, body);
		}
	}

	/** Only tests call this: the reply to the alternative reqName (e.g. "reqisexistuser") gets this answer. */
	public void answer(String reqName, Answer answer) {
		synchronized (answers) {
			answers.put(reqName, answer);
		}
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void start() {
		Thread acceptor = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!serverSocket.isClosed()) {
					try {
						final Socket socket = serverSocket.accept();
						Thread reader = new Thread(new Runnable() {
							@Override
							public void run() {
								serve(socket);
							}
						}, "stand-in connection");
						reader.setDaemon(true);
						reader.start();
					} catch (IOException e) {
						// closed by stop()
					}
				}
			}
		}, "stand-in server");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public void stop() throws IOException {
		serverSocket.close();
		synchronized (connectionsByUid) {
			for (DataOutputStream out : connectionsByUid.values()) {
				try {
					out.close();
				} catch (IOException e) {
					// already gone
				}
			}
			connectionsByUid.clear();
		}
	}

	private void serve(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			while (true) {
				int length = in.readInt();
				if (length == HTTP_GET || length == HTTP_POST) {
					serveHttp(length, in, out);
					return;
				}
				byte[] frame = new byte[length];
				in.readFully(frame);
				YdmxMsg request = (YdmxMsg) AsnBase.decode(frame);
				if (request.body.gogirlpkt != null) {
					handle(request, out);
				}
			}
		} catch (IOException e) {
			// the client closed the connection
		} catch (RuntimeException e) {
			System.err.println("stand-in: unreadable message: " + e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	// A web request (the port-80 requests, sent to this port by the settings' http_port): the reply is
	// 200 with the body a test handed in for its path, the file at that path under stubs/web, or an empty
	// body (an empty protobuf message: retcode 0, every field empty).
	private void serveHttp(int start, DataInputStream in, DataOutputStream out) throws IOException {
		String line = (start == HTTP_GET ? "GET " : "POST") + readLine(in);
		String path = line.split(" ")[1];
		int contentLength = 0;
		while (!(line = readLine(in)).isEmpty()) {
			if (line.toLowerCase(java.util.Locale.US).startsWith("content-length:")) {
				contentLength = Integer.parseInt(line.substring(15).trim());
			}
		}
		in.readFully(new byte[contentLength]);
		byte[] body;
		synchronized (httpAnswers) {
			// the path as sent, or without its query
			String key = httpAnswers.containsKey(path) ? path : path.split("\\?")[0];
			body = httpAnswers.containsKey(key) ? httpAnswers.get(key) : new byte[0];
		}
		// a file of the stand-in's web folder (stubs/web, from the working directory) at that path
		java.io.File file = new java.io.File("stubs/web", path.split("\\?")[0]);
		if (body.length == 0 && file.isFile()) {
			body = java.nio.file.Files.readAllBytes(file.toPath());
		}
		out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes("US-ASCII"));
		out.write(body);
		out.flush();
	}

	private static String readLine(DataInputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		int c;
		while ((c = in.read()) != -1 && c != '\n') {
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}

	private void handle(YdmxMsg request, DataOutputStream out) throws IOException {
		GoGirlPkt pkt = request.body.gogirlpkt;
		String reqName = alternativeName(pkt.choiceId);
		// Only requests are answered (a client's acknowledgement of a push is a response alternative).
		if (reqName == null || !reqName.startsWith("req")) {
			return;
		}
		Object req = get(pkt, reqName);
		if (req instanceof ReqGoGirlConnSvrV2) {
			synchronized (connectionsByUid) {
				connectionsByUid.put(((ReqGoGirlConnSvrV2) req).uid.intValue(), out);
			}
		}
		String rspName = alternativeName(pkt.choiceId + 1);
		if (rspName != null && rspName.startsWith("rsp")) {
			Object rsp = emptyOf(fieldOf(rspName).getType(), 0);
			copySameNamed(req, rsp);
			Field retcode = findField(rsp.getClass(), "retcode");
			if (retcode != null) {
				set(rsp, retcode, BigInteger.ZERO);
			}
			Answer answer;
			synchronized (answers) {
				answer = answers.get(reqName);
			}
			if (answer != null) {
				answer.fill(req, rsp);
			}
			send(out, reply(request, pkt.choiceId + 1, rspName, rsp));
		}
		forwardChat(request, req, reqName);
	}

	// A packet with a touid and chat data goes on to that uid's connection as a pushed request.
	private void forwardChat(YdmxMsg request, Object req, String reqName) throws IOException {
		Field touid = findField(req.getClass(), "touid");
		if (touid == null || findField(req.getClass(), "chatdata") == null) {
			return;
		}
		DataOutputStream target;
		synchronized (connectionsByUid) {
			target = connectionsByUid.get(((BigInteger) get(req, touid)).intValue());
		}
		if (target == null) {
			return;
		}
		String pushName = reqName;
		Object push = req;
		if (!"reqgogirltranschatdata".equals(reqName) && !"reqgogirltransotherdata".equals(reqName)) {
			pushName = "reqgogirltranschatdata";
			push = emptyOf(ReqGoGirlTransChatData.class, 0);
			copySameNamed(req, push);
		}
		send(target, reply(request, cidOf(pushName), pushName, push));
	}

	private YdmxMsg reply(YdmxMsg request, int choiceId, String name, Object alternative) {
		GoGirlPkt pkt = new GoGirlPkt();
		pkt.choiceId = choiceId;
		set(pkt, fieldOf(name), alternative);
		PKTS pkts = new PKTS();
		pkts.choiceId = PKTS.GOGIRLPKT_CID;
		pkts.gogirlpkt = pkt;
		YdmxMsg msg = AsnBase.createYdmx(new byte[0], request.ver.intValue(), request.seq.intValue());
		msg.body = pkts;
		return msg;
	}

	private void send(DataOutputStream out, YdmxMsg msg) throws IOException {
		byte[] data = codec.encode(msg);
		synchronized (out) {
			out.writeInt(data.length);
			out.write(data);
			out.flush();
		}
	}

	// The GoGirlPkt field of a choice id, from its NAME_CID constant; null when there is none.
	private static String alternativeName(int choiceId) {
		for (Field f : GoGirlPkt.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers()) && f.getName().endsWith("_CID")) {
				try {
					if (f.getInt(null) == choiceId) {
						return f.getName().substring(0, f.getName().length() - 4).toLowerCase();
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return null;
	}

	private static int cidOf(String name) {
		try {
			return GoGirlPkt.class.getField(name.toUpperCase() + "_CID").getInt(null);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field fieldOf(String name) {
		try {
			return GoGirlPkt.class.getField(name);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
	}

	// A value with every field empty: 0, no bytes, empty lists, nested values likewise.
	private static Object emptyOf(Class<?> type, int depth) {
		if (type == BigInteger.class) {
			return BigInteger.ZERO;
		}
		if (type == byte[].class) {
			return new byte[0];
		}
		try {
			Object value = type.newInstance();
			if (!(value instanceof Vector) && depth < 20) {
				for (Field f : type.getFields()) {
					if (!Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
						set(value, f, emptyOf(f.getType(), depth + 1));
					}
				}
			}
			return value;
		} catch (Exception e) {
			throw new IllegalStateException("cannot build " + type, e);
		}
	}

	private static void copySameNamed(Object from, Object to) {
		for (Field f : to.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers())) {
				continue;
			}
			Field source = findField(from.getClass(), f.getName());
			if (source != null && f.getType().isAssignableFrom(source.getType())) {
				Object value = get(from, source);
				if (value != null) {
					set(to, f, value);
				}
			}
		}
	}

	private static Field findField(Class<?> type, String name) {
		try {
			Field f = type.getField(name);
			return Modifier.isStatic(f.getModifiers()) ? null : f;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}

	private static Object get(Object target, String name) {
		return get(target, fieldOf(name));
	}

	private static Object get(Object target, Field f) {
		try {
			return f.get(target);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void set(Object target, Field f, Object value) {
		try {
			f.set(target, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) throws IOException {
		String port = System.getProperty("peipei.server.port");
		if (port == null) {
			Properties settings = new Properties();
			InputStream in = new FileInputStream("src/main/assets/server.properties");
			try {
				settings.load(in);
			} finally {
				in.close();
			}
			port = settings.getProperty("port");
		}
		AppServerStandIn server = new AppServerStandIn(Integer.parseInt(port.trim()));
		server.start();
		System.out.println("server stand-in listening on 127.0.0.1:" + server.getPort());
		while (true) {
			try {
				Thread.sleep(Long.MAX_VALUE);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
