/*
 * A checked exception that carries only a message.
 */
package com.velvotec.util;

/**
 * Thrown when an input cannot be processed, such as a longitude outside 0 to 360.
 */
public class ProcessingErrorException extends Exception {

	public ProcessingErrorException(String message) {
		super(message);
	}
}
