/*
 * An IOException whose message is either given directly or looked up from a status code; toString
 * appends the stack trace of d when d is set.
 */
package jcifs.a;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import jcifs.d.cq;

public class e extends IOException implements d, cq {
	// binary search of the sorted status code table
	static String a(int status) {
		String descr;
		// The search needs a sorted ascending, with b holding the matching text at the same index.
		int y = a.length - 1;
		for (int x = 0; x <= y;) {
			int i = (x + y) / 2;
			if (status > a[i]) {
				x = i + 1;
			} else if (status < a[i]) {
				y = i - 1;
			} else {
				descr = b[i];
				return descr;
			}
		}
		// Reached once x passes y without a match; the text is 0x followed by jcifs.e.e.a(status,
		// 8).
		descr = new StringBuilder().append("0x").append(jcifs.e.e.a(status, 8)).toString();
		return descr;
	}

	private Throwable d;

	private int c;

	e(int status) {
		super(a(status));
		this.c = status;
	}

	/**
	 * c keeps its default of 0 here.
	 */
	public e(String msg) {
		super(msg);
	}

	@Override
	public String toString() {
		String result;
		if (this.d != null) {
			StringWriter w = new StringWriter();
			PrintWriter pw = new PrintWriter(w);
			this.d.printStackTrace(pw);
			result = new StringBuilder().append(super.toString()).append("\n").append(w).toString();
		} else {
			result = super.toString();
		}
		return result;
	}
}
