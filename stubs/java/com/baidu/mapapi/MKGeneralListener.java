// Stand-in for the Baidu map SDK (not served by any registry): the engine's listener.
// This stand-in's engine has no network or key state to report to it.
package com.baidu.mapapi;

public interface MKGeneralListener {
}
