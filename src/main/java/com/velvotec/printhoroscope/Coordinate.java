/*
 * Mutable row and column pair that locates text within a grid.
 */
package com.velvotec.printhoroscope;

public class Coordinate {
		public int row;
		public int col;	
}
