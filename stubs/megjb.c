/* Stand-in for the native library megjb that CrazyCarApplication loads: empty, so that it loads. */
