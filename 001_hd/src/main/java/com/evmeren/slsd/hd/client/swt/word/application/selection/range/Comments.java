/*
 * Wraps the collection reached through the "Comments" member of a parent automation. Comment
 * wrappers come from adding a comment over a Range or from fetching one by index, and each wrapper
 * made is recorded so close() can close them all before closing the collection itself.
 */
package com.evmeren.slsd.hd.client.swt.word.application.selection.range;

import com.evmeren.slsd.hd.client.swt.word.application.Automation;
import com.evmeren.slsd.hd.client.swt.word.application.selection.Range;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

public class Comments extends Automation
{

	private ArrayList<Comment>	comments;

	public Comments(OleAutomation oleA) throws Exception
	{
		super(oleA, "Comments");
		comments = new ArrayList<Comment>();
	}

	public Comment addComment(Range range, String text) throws Exception
	{
		Variant var = execute(getAutomation(), "Add", range, new Variant(text));
		if (var == null)
		{
			return null;
		}
		Comment comment = new Comment(var);
		if (comments != null)
		{
			comments.add(comment);
		}
		return comment;
	}

	public int getSize()
	{
		Variant variant = getProperty("Count");
		if (variant != null)
		{
			return variant.getInt();
		}
		// -1 means the Count property gave no value, which is distinct from 0 for an empty
		// collection.
		return -1;
	}

	public Comment getComment(long idx) throws Exception
	{
		// Callers pass a zero-based index and idx + 1 turns it into the one-based index sent to
		// "Item", so idx 0 fetches item 1.
		Variant var = execute("Item", new Variant(idx + 1));
		if (var == null)
		{
			return null;
		}
		Comment comment = new Comment(var);
		if (comments != null)
		{
			comments.add(comment);
		}
		return comment;
	}

	public void close()
	{
		Iterator<Comment> iter = comments.iterator();
		while (iter.hasNext())
		{
			Comment comment = iter.next();
			comment.close();
		}
		super.close();
	}
}
