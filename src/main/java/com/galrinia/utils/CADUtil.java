/*
 * Offers conversion methods that take an input filename and an output filename and return a
 * String. As written, every method returns an empty string and ignores both arguments.
 */
package com.galrinia.utils;

public class CADUtil {
    /**
     * Both parameters are unused here, and the result is always "".
     */
    public String DWG2SVG(String filename, String outputFilename) {
        return "";
    }

    public String DWG2PDF(String filename, String outputFilename) {
        return "";
    }

    public String DWT2SVG(String filename, String outputFilename) {
        return "";
    }

    public String DWT2PDF(String filename, String outputFilename) {
        return "";
    }

    public String DXF2SVG(String filename, String outputFilename) {
        return "";
    }

    public String DXF2PDF(String filename, String outputFilename) {
        return "";
    }

    public String DWF2SVG(String filename, String outputFilename) {
        return "";
    }

    public String DWF2PDF(String filename, String outputFilename) {
        return "";
    }
}
