/*
 * Stand-in for the print server that the client's remote print sends to (PrintSender.sendPrintObject /
 * sendPrintObjectAsList, address from sys chara PrintServer (103) "ip:port", 127.0.0.1:3100 by default).
 * It listens on 127.0.0.1 and takes one connection per print job: the Java-serialised List the client writes before
 * closing. A job that reads as a List is written, as received, to the spool folder as print-<n>.ser and reported
 * on stdout with its items; anything else is reported and dropped. It prints nothing on paper.
 * Usage: java com.evmeren.slsd.hd.stubs.print.PrintHost <spoolDir> [port]   (port 3100 by default)
 */
package com.evmeren.slsd.hd.stubs.print;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

public class PrintHost implements Runnable {

	private final ServerSocket server;
	private final File spool;
	private int jobs = 0;

	public PrintHost(File spool, int port) throws IOException {
		this.spool = spool;
		spool.mkdirs();
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	/** Serves jobs one after another. */
	public void run() {
		while (true) {
			try (Socket s = server.accept()) {
				receive(s.getInputStream().readAllBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void receive(byte[] data) throws IOException {
		Object job;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			job = in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			System.out.println("print stand-in: not a print job (" + data.length + " bytes): " + e);
			return;
		}
		if (!(job instanceof List)) {
			System.out.println("print stand-in: not a list: " + job.getClass().getName());
			return;
		}
		File file = new File(spool, "print-" + (++jobs) + ".ser");
		File part = new File(spool, file.getName() + ".part");
		Files.write(part.toPath(), data);
		// whole files only: a reader of the spool never sees a half-written job
		Files.move(part.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE);
		System.out.println("print stand-in: " + file + " <- " + ((List<?>) job).size() + " item(s)");
		for (Object item : (List<?>) job)
			System.out.println("  " + (item instanceof byte[] ? ((byte[]) item).length + " bytes" : String.valueOf(item)));
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.out.println("usage: PrintHost <spoolDir> [port]");
			return;
		}
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 3100;
		PrintHost host = new PrintHost(new File(args[0]), port);
		System.out.println("print stand-in listening on 127.0.0.1:" + port + ", spool " + new File(args[0]).getAbsolutePath());
		host.run();
	}
}
