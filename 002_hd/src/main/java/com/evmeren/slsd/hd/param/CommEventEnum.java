/*
 * Three communication event kinds, carried as the eventType of CommEventParam.
 */
package com.evmeren.slsd.hd.param;

public enum CommEventEnum{Online,Offline,FuncInvoked}
