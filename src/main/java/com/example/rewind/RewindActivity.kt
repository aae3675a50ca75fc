/*
 * Sets the activity content from the inflated view binding, then finds the navigation host
 * fragment in the layout's container and reads its navigation controller.
 */
package com.example.rewind

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.example.rewind.databinding.ActivityRewindBinding

class RewindActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRewindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // The cast throws if that container does not hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(
            binding.fraNavigationStories.id
        ) as NavHostFragment
        val navController = navHostFragment.navController
    }
}
