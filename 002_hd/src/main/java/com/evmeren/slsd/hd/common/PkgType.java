/*
 * Marks a package as a request expecting an answer, a request without one, or a response.
 */
package com.evmeren.slsd.hd.common;

import java.io.Serializable;

public enum PkgType implements Serializable {
    Request_NeedAnswear, Request_NoAnswear, Response;

}
