/*
 * Runs a home-screen load in a fixed order: prepare, load the data, render each section from
 * header to leaderboard, then finish.
 */
package com.application.ui.kotlin.fragment.homescreen

suspend fun loadData(fragment: HomeScreenFragment) {
    fragment.prepareForLoad()
    fragment.loadHomeData()
    fragment.renderHeader()
    fragment.renderBanners()
    fragment.renderModules()
    fragment.renderLeaderBoard()
    fragment.finishLoad()
}
