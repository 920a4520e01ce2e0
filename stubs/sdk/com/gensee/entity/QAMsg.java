// Stand-in for the Gensee live/VOD SDK, which no registry serves: one question and answer of a recorded room
// (the stand-in has none to give).
package com.gensee.entity;

public class QAMsg {
}
