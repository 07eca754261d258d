package com.lornelia.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.FileCategory;

/**
 * Holds one queued thumbnail lookup. The path is the cache key and type decides which entry class
 * create builds.
 */
public class ThumbnailRequest
{
  public String path;
  public long modified;
  public FileCategory type;

  public ThumbnailRequest(String path, long modified, FileCategory type)
  {
    this.path = path;
    this.modified = modified;
    this.type = type;
  }
}
