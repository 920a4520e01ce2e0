// Stand-in for the Gensee live/VOD SDK, which no registry serves: the details of a recorded room
// (the stand-in has none to give).
package com.gensee.entity;

public class VodObject {
}
