/*
 * Pairs a title with an integer level, as public fields with no checks.
 */
package com.ralvario.info;

public class EvaluateInfo {
    public String title;
    public int level;
}
