package com.application.beans;

/**
 * One row of a grievance chat, as GrievanceChatAdapter copies it from the grievance chat table:
 * contentType is the chat's TypeID (0 text, 1 image, 2 video, 3 audio, 4 pdf, 5 doc, 6 xls, 7 ppt),
 * content the message or the file's link, filePath where the file is kept on the device.
 */
public class GrievanceChat {

    private String chatId;
    private String empId;
    private int contentType;
    private String content;
    private String filePath;
    private String fileSize;
    private String fileThumbnailURL;
    private String fileThumbnailPath;
    private long unixtimestamp;
    private String customtimestamp;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileThumbnailURL() {
        return fileThumbnailURL;
    }

    public void setFileThumbnailURL(String fileThumbnailURL) {
        this.fileThumbnailURL = fileThumbnailURL;
    }

    public String getFileThumbnailPath() {
        return fileThumbnailPath;
    }

    public void setFileThumbnailPath(String fileThumbnailPath) {
        this.fileThumbnailPath = fileThumbnailPath;
    }

    public long getUnixtimestamp() {
        return unixtimestamp;
    }

    public void setUnixtimestamp(long unixtimestamp) {
        this.unixtimestamp = unixtimestamp;
    }

    public String getCustomtimestamp() {
        return customtimestamp;
    }

    public void setCustomtimestamp(String customtimestamp) {
        this.customtimestamp = customtimestamp;
    }
}
