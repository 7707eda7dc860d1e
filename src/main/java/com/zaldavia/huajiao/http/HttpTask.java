package com.zaldavia.huajiao.http;

/** The type of BasePresenter's httpTask field; nothing sets or calls it. */
public class HttpTask {
}
