/*
 * Pairs a communication event kind with an untyped payload, and uses the payload's text as its own
 * text form.
 */
package com.evmeren.slsd.hd.param;

public class CommEventParam{
	 public CommEventEnum eventType;
	 public Object paramObj;
	 public CommEventParam(CommEventEnum evtType, Object param)
	 {
		 eventType = evtType;
		 paramObj = param;
	 }
	 
	 public String toString()
	 {
		 return paramObj.toString();
	 }
}
