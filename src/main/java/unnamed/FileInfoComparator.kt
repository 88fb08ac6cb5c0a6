/*
 * Sorts files by ascending fileOrder; compareValues puts a null fileOrder before non-null ones.
 */
package unnamed

import com.application.ui.kotlin.activity.custom_course.data.model.FileInfo

class FileInfoComparator : Comparator<FileInfo> {
    override fun compare(o1: FileInfo, o2: FileInfo): Int  {
            return compareValues(o1.fileOrder, o2.fileOrder)

    }
}
