/*
 * A Fragment that leaves view creation and view setup entirely to the base Fragment class and
 * declares itself a View.OnClickListener.
 */
package com.application.ui.kotlin.activity.leaderboard.ui.points_system

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class PointsSystemFragment: Fragment(), View.OnClickListener {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No layout id is given to the Fragment constructor, so the base implementation supplies
        // no view of its own.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    companion object{

    }
}
