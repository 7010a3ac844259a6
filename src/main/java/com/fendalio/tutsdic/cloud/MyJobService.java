/*
 * An empty class with no fields, methods or supertype beyond Object.
 */
package com.fendalio.tutsdic.cloud;

public class MyJobService {
}
