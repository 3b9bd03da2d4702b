package com.k.base.entity;

import com.dasc.base_self_innovate.base_network.NetWordResult;

/**
 * The server's answer, as the account screens read it too: code 0 is success, msg says why
 * otherwise, data is the payload.
 */
public class BaseResult extends NetWordResult {
}
