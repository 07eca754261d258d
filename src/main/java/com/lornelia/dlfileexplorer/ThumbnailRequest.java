package com.lornelia.dlfileexplorer;

/**
 * Holds what is needed to load one view's thumbnail: the path, the last-modified time and the
 * type.
 */
public class ThumbnailRequest
{
  public String path;
  public long modified;
  public FileType type;

  public ThumbnailRequest(String p, long m, FileType t)
  {
    this.path = p;
    this.modified = m;
    this.type = t;
  }
}
