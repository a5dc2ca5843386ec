package com.zennoto.aivideo.photoeditor.database;

public interface TaskWorkDao {
}
